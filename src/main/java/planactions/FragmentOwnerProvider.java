package planactions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The owner of a fragment's view models: the fragment itself. */
public final class FragmentOwnerProvider implements Function0<Object> {
    private final Fragment fragment;
    private final int which;

    public FragmentOwnerProvider(Fragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    /**
     * The same fragment is returned on every call, so its view models share its lifetime.
     */
    @Override
    public Object invoke() {
        return fragment;
    }
}
