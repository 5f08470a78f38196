/*
 * Routes a click on the itinerary home page by the action code fixed at construction. Code 1 opens
 * a date dialog whose pick moves the calendar. Code 2 opens the history page. Every other code
 * runs the fragment's activity-permission request, passing an ItineraryFunction with code 0 that
 * opens the add page.
 */
package itineraryaction;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentItineraryHomeBinding;
import com.dalbenix.nhealthywalk.dialog.SelectDateDialog;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHistoryFragment;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHomeFragment;
import com.dalbenix.nhealthywalk.ui.tool.PageLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

/** Clicks of the itinerary home page: 0 and 3 add (behind the ad gate), 1 pick a day, 2 history. */
public final class ItineraryClickAction implements Function1<View, Unit> {
    private final ItineraryHomeFragment fragment;
    private final int action;

    public ItineraryClickAction(ItineraryHomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        switch (action) {
            case 1:
                SelectDateDialog dialog = new SelectDateDialog();
                // Year, month and day go to Joda LocalDate as given, so the dialog must report
                // months 1-based (1 is January) for the calendar to land on the right day.
                dialog.dateCallback = (year, month, day) ->
                        ((FragmentItineraryHomeBinding) fragment.viewBinding).miui10Calendar.jumpDate(new LocalDate(year, month, day));
                dialog.show(fragment.getChildFragmentManager(), "select_date");
                break;
            case 2:
                PageLauncher.open(fragment.requireContext(), ItineraryHistoryFragment.class, null);
                break;
            // Any code other than 1 and 2, including 0 and 3, takes this path.
            default:
                ItineraryHomeFragment.requestActivityPermission(fragment, new ItineraryFunction(fragment, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
