package handlers;

import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * The sport screens' posted actions: 12 a target reached ends the session,
 * 14 the record screen opens on the tab of its "type" extra and loads it, 10 the itinerary calendar's month title.
 */
public final class PostedScreenAction implements Runnable {
    private final Object owner;
    private final int kind;

    public PostedScreenAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10 && owner instanceof com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHomeFragment) {
            // The calendar has laid out its page: the title follows the page's month.
            ((com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHomeFragment) owner).updateMonthTitle();
        }
        // Kind 12 requires a SportActivity as owner.
        if (kind == 12) {
            ((com.dalbenix.nhealthywalk.ui.sport.SportActivity) owner).showStopDialog();
        } else if (kind == 14) {
            SportsRecordActivity activity = (SportsRecordActivity) owner;
            TabLayout tabs = activity.getBinding().tabLayout;
            // The "type" extra is used directly as the tab index.
            TabLayout.Tab tab = tabs.getTabAt(activity.sportType);
            // When the tab is missing or already selected, no tab change happens, so the records
            // are loaded here instead.
            if (tab != null && !tab.isSelected()) {
                tab.select();
            } else {
                activity.loadRecords();
            }
        }
    }
}
