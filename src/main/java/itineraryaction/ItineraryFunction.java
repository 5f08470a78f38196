package itineraryaction;

import android.os.Bundle;

import com.dalbenix.nhealthywalk.ui.itinerary.AddOrEditItineraryFragment;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHomeAdapter;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHomeFragment;
import com.dalbenix.nhealthywalk.ui.tool.PageLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the itinerary home page: 0 opens the add page; 2 makes the day's list adapter, a tap on a row opening
 * that itinerary on the edit page.
 */
public final class ItineraryFunction implements Function0<Object> {
    private final ItineraryHomeFragment fragment;
    private final int action;

    public ItineraryFunction(ItineraryHomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Only 2 builds an adapter. Any other action opens the add page with no arguments and
        // returns Unit.
        if (action == 2) {
            ItineraryHomeAdapter adapter = new ItineraryHomeAdapter(fragment.requireActivity());
            adapter.setItemClickListener((view, item) -> {
                Bundle args = new Bundle();
                // The edit page gets "isEdit" true and the tapped item under "data". The add page
                // gets null arguments.
                args.putBoolean("isEdit", true);
                args.putParcelable("data", item);
                PageLauncher.open(fragment.requireContext(), AddOrEditItineraryFragment.class, args);
            });
            return adapter;
        }
        PageLauncher.open(fragment.requireContext(), AddOrEditItineraryFragment.class, null);
        return Unit.INSTANCE;
    }
}
