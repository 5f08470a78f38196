/*
 * Resolves a WaterViewModel for a fragment: each call asks the owner function for its
 * ViewModelStoreOwner and gets the view model from that owner's store through ViewModelProvider,
 * so repeated calls with the same owner return the same instance.
 */
package providers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import handlers.WaterViewModel;
import kotlin.jvm.functions.Function0;

/** A fragment's view model from the given owner: 8 the water page's WaterViewModel. */
public final class FragmentLazyInitializer implements Function0<Object> {
    private final Fragment fragment;
    private final Function0<? extends ViewModelStoreOwner> owner;
    private final int kind;

    public FragmentLazyInitializer(Fragment fragment, Function0<? extends ViewModelStoreOwner> owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(owner.invoke()).get(WaterViewModel.class);
    }
}
