package owner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** The owner of a fragment's view model: 12 the tool page, 5 the step days chart dialog itself. */
public final class ViewModelOwner implements Function0<ViewModelStoreOwner> {
    private final Fragment fragment;
    private final int kind;

    public ViewModelOwner(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // Whatever the kind, the fragment itself holds the store, so its view models live as long
        // as it does.
        return fragment;
    }
}
