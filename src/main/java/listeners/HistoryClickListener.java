/*
 * Handles the itinerary history page's two buttons. Back closes the host activity, while clear
 * opens a confirm dialog whose answer decides whether the view model is emptied and the list
 * reloaded.
 */
package listeners;

import android.view.View;

import com.dalbenix.nhealthywalk.dialog.ItineraryHistoryClearConfirmDialog;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import v4.ItineraryViewModel;

/** Clicks of the history page: 0 back, 1 clear (asks first, then removes every itinerary). */
public final class HistoryClickListener implements Function1<View, Unit> {
    private final ItineraryHistoryFragment fragment;
    private final int action;

    public HistoryClickListener(ItineraryHistoryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        if (action == 0) {
            fragment.requireActivity().finish();
        } else {
            // A new dialog is made per tap, and its callback is set before show so it is in place
            // when either button is tapped.
            ItineraryHistoryClearConfirmDialog dialog = new ItineraryHistoryClearConfirmDialog();
            dialog.callback = confirmed -> {
                if (confirmed) {
                    ((ItineraryViewModel) fragment.viewModel.getValue()).clear();
                    fragment.loadHistory();
                }
            };
            dialog.show(fragment.getChildFragmentManager(), "clear_itinerary");
        }
        return Unit.INSTANCE;
    }
}
