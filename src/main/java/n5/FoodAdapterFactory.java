/*
 * Builds a new food adapter from the fragment's activity each time it is invoked.
 */
package n5;

import com.dalbenix.nhealthywalk.ui.sport.FoodAdapter;
import com.dalbenix.nhealthywalk.ui.sport.FoodFragment;

import kotlin.jvm.functions.Function0;

/** 2: the food page's list adapter. */
public final class FoodAdapterFactory implements Function0<FoodAdapter> {
    private final FoodFragment fragment;
    private final int kind;

    public FoodAdapterFactory(FoodFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public FoodAdapter invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return new FoodAdapter(fragment.requireActivity());
    }
}
