/*
 * Builds the history page's adapter, whose row-tap handler opens a delete confirmation dialog. On
 * confirmation, the tapped itinerary is deleted through the view model and the history is loaded
 * again.
 */
package listeners;

import com.dalbenix.nhealthywalk.dialog.ItineraryDeleteConfirmDialog;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHistoryAdapter;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHistoryFragment;

import kotlin.jvm.functions.Function0;

import v4.ItineraryViewModel;

/** The history page's adapter (1): a tap on a row asks to delete that itinerary, and deletes it on confirm. */
public final class AdapterInitializer implements Function0<ItineraryHistoryAdapter> {
    private final ItineraryHistoryFragment fragment;
    private final int kind;

    public AdapterInitializer(ItineraryHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ItineraryHistoryAdapter invoke() {
        ItineraryHistoryAdapter adapter = new ItineraryHistoryAdapter(fragment.requireActivity());
        // Each tap builds a new dialog, so its callback captures that tap's item.
        adapter.setItemClickListener((view, item) -> {
            ItineraryDeleteConfirmDialog dialog = new ItineraryDeleteConfirmDialog();
            dialog.callback = confirmed -> {
                if (confirmed) {
                    ((ItineraryViewModel) fragment.viewModel.getValue()).delete(item);
                    // The list is reloaded so the deleted row disappears; nothing happens when the
                    // dialog reports no.
                    fragment.loadHistory();
                }
            };
            dialog.show(fragment.getChildFragmentManager(), "delete_itinerary");
        });
        return adapter;
    }
}
