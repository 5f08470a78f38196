/*
 * Acts as a lazy view model initializer. Each invoke asks the provider for an owner, casts it to a
 * ViewModelStoreOwner, and gets that owner's SportPlanViewModel from a ViewModelProvider, which
 * returns the instance already in the store when there is one. Fragments given the same owner
 * therefore share one SportPlanViewModel.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalbenix.nhealthywalk.ui.plan.SportPlanViewModel;

import kotlin.jvm.functions.Function0;

/** A fragment's view model from the store of the owner the provider gives (29: the plan lists). */
public final class FragmentViewModelInit implements Function0<Object> {
    private final Fragment fragment;
    private final Function0<?> ownerProvider;
    private final int which;

    public FragmentViewModelInit(Fragment fragment, Function0<?> ownerProvider, int which) {
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
        this.which = which;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider((ViewModelStoreOwner) ownerProvider.invoke()).get(SportPlanViewModel.class);
    }
}
