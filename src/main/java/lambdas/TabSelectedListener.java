/*
 * Keeps the tab styles and the record list in step with the selected tab. Selecting a tab styles
 * it active, stores its position, resets to page 1 and reloads. Unselecting restores the plain
 * style, and reselecting does nothing.
 */
package lambdas;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;
import com.google.android.material.tabs.TabLayout;
import com.hnjm.jhealthywalk.R;

/** The sport record screen's tabs: the picked tab is styled active and its sport type's records load. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final SportsRecordActivity activity;

    public TabSelectedListener(SportsRecordActivity activity) {
        this.activity = activity;
    }

    private static void style(TabLayout.Tab tab, boolean active) {
        View view = tab.getCustomView();
        // Tabs without a custom view are left unstyled.
        if (view == null) {
            return;
        }
        TextView title = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.iv_indicator).setVisibility(active ? View.VISIBLE : View.GONE);
        title.setTextSize(active ? 20f : 16f);
        title.setTypeface(active ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        title.setTextColor(Color.parseColor(active ? "#3d3d3d" : "#993d3d3d"));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, true);
        activity.selectedTabIndex = tab.getPosition();
        // The tab position doubles as the sport type, so tab order must match the type codes,
        // position 0 being all types.
        activity.sportType = tab.getPosition();
        // Resetting to page 1 makes the load replace the adapter's data instead of appending to
        // it.
        activity.page = 1;
        activity.loadRecords();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
