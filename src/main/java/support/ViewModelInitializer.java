/*
 * Supplies the ItineraryViewModel for a lazy holder. A ViewModelProvider scoped to the fragment
 * returns the same instance for that fragment on every call, creating it on first use.
 */
package support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import v4.ItineraryViewModel;

/** The itinerary view model of the add/edit page (1) and the history page (2). */
public final class ViewModelInitializer implements Function0<ItineraryViewModel> {
    private final Fragment fragment;
    private final int kind;

    public ViewModelInitializer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ItineraryViewModel invoke() {
        return new ViewModelProvider(fragment).get(ItineraryViewModel.class);
    }
}
