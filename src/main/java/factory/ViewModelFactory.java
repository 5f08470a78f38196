package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.jvm.functions.Function0;

/** A fragment's view model from the given owner: 10 the tool page's, 3 the step days chart's SportViewModel (its sport/motion logs). */
public final class ViewModelFactory implements Function0<Object> {
    private final Fragment fragment;
    /**
     * The owner is resolved only when invoke runs, so it may be state that becomes ready after
     * construction.
     */
    private final Function0<? extends ViewModelStoreOwner> owner;
    private final int kind;

    public ViewModelFactory(Fragment fragment, Function0<? extends ViewModelStoreOwner> owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind gets the SportViewModel of the owner's store, so pages with the same owner
        // share one instance.
        return new ViewModelProvider(owner.invoke()).get(SportViewModel.class);
    }
}
