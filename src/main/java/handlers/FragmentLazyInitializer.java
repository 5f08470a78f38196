/*
 * Lazy initializer for a SportViewModel. Each invoke takes a store owner from the supplied
 * function and asks a ViewModelProvider for that owner's SportViewModel. Pages whose owner
 * functions return the same owner, such as the host activity, get one shared instance rather than
 * one each.
 */
package handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.jvm.functions.Function0;

/** A sport page's SportViewModel from the owner the provider gives (0 catalog, 2 sport types, 3 targets). */
public final class FragmentLazyInitializer implements Function0<SportViewModel> {
    private final Fragment fragment;
    private final Function0<? extends ViewModelStoreOwner> owner;
    private final int kind;

    public FragmentLazyInitializer(Fragment fragment, Function0<? extends ViewModelStoreOwner> owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public SportViewModel invoke() {
        return new ViewModelProvider(owner.invoke()).get(SportViewModel.class);
    }
}
