/*
 * Switches the analysis page to its body chart. It marks the body tab selected, shows the body
 * line chart and takes the walk chart out of the layout.
 */
package n5;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentHomeAnalysisBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 0: the analysis page's body tab: the body chart shows instead of the walk chart. */
public final class BodyTabClickListener implements Function1<View, Unit> {
    private final FragmentHomeAnalysisBinding binding;
    private final int which;

    public BodyTabClickListener(FragmentHomeAnalysisBinding binding, int which) {
        this.binding = binding;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        binding.tvBody.setSelected(true);
        binding.lineChart.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden chart takes no space.
        binding.lineChartWalk.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
