/*
 * Cycles the target page's tip text through the fragment's label array. The position lives in the
 * fragment's selectedIndex, so it carries over between taps.
 */
package listeners;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentTargetBinding;
import com.dalbenix.nhealthywalk.ui.sport.TargetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 11: the target page's "换一条" shows its next tip label, after the last one the first again. */
public final class TipsClickListener implements Function1<View, Unit> {
    private final int which;
    private final TargetFragment fragment;
    private final FragmentTargetBinding binding;

    public TipsClickListener(int which, TargetFragment fragment, FragmentTargetBinding binding) {
        this.which = which;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(View view) {
        String[] labels = (String[]) fragment.targetLabelsLazy.getValue();
        // Wraps with modulo: with 3 labels, index 2 becomes 0. The array must hold at least one
        // label.
        fragment.selectedIndex = (fragment.selectedIndex + 1) % labels.length;
        binding.mustTipsTv.setText(labels[fragment.selectedIndex]);
        return Unit.INSTANCE;
    }
}
