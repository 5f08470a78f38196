/*
 * A click handler that switches the analysis page from the body chart to the walk chart by
 * changing selection and visibility on the fragment's binding.
 */
package app.privacy;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentHomeAnalysisBinding;
import com.dalbenix.nhealthywalk.ui.sport.HomeAnalysisFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 10: the analysis page's sport tab: the walk chart shows instead of the body chart. */
public final class ClickAction implements Function1<View, Unit> {
    private final int which;
    private final FragmentHomeAnalysisBinding binding;
    private final HomeAnalysisFragment fragment;

    public ClickAction(int which, FragmentHomeAnalysisBinding binding, HomeAnalysisFragment fragment) {
        this.which = which;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        binding.tvBody.setSelected(false);
        // GONE removes the body chart from layout rather than only hiding it, so the walk chart
        // can take its space.
        binding.lineChart.setVisibility(View.GONE);
        // Only these two charts are changed; the sport tab's own selected state is left as it was.
        binding.lineChartWalk.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
