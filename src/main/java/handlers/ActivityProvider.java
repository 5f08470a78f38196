package handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/** The fragment's activity, as the owner of a shared view model (2, 4, 5: the sport type, catalog and target pages; 10: the water page). */
public final class ActivityProvider implements Function0<FragmentActivity> {
    private final Fragment fragment;
    private final int kind;

    public ActivityProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public FragmentActivity invoke() {
        // requireActivity throws when the fragment is not attached. Call this only after attach.
        return fragment.requireActivity();
    }
}
