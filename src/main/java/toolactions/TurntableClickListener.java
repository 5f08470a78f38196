/*
 * Maps each turntable button to its action, using the code given at construction. Code 3, and any
 * code not listed, falls to default and does nothing. The view binding is read up front but is
 * used only by spin and reset.
 */
package toolactions;

import android.os.Bundle;
import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentTurntableBinding;
import com.dalbenix.nhealthywalk.ui.tool.PageLauncher;
import com.dalbenix.nhealthywalk.ui.tool.TurntableFragment;
import com.dalbenix.nhealthywalk.ui.tool.TurntableListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Clicks of the turntable page: 0 back, 1 and 2 spin, 4 choose the colour scheme, 5 reset the wheel. */
public final class TurntableClickListener implements Function1<View, Unit> {
    private final TurntableFragment fragment;
    private final int action;

    public TurntableClickListener(TurntableFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        FragmentTurntableBinding binding = (FragmentTurntableBinding) fragment.viewBinding;
        switch (action) {
            case 0:
                fragment.requireActivity().finish();
                break;
            case 1:
            case 2:
                // Both spin codes start the same random spin; RotateListener shows the result when
                // the wheel stops.
                binding.viewLuck.startRandomSpin();
                break;
            case 4:
                Bundle args = new Bundle();
                // The current scheme index goes to the list page so it opens with that scheme
                // selected; that page posts its final choice as a TurntableEvent.
                args.putInt("index", fragment.selectedIndex);
                PageLauncher.open(fragment.requireContext(), TurntableListFragment.class, args);
                break;
            case 5:
                // selectedIndex is set back to 0 before initData, so initData runs with scheme 0,
                // and the prompt text replaces the last result.
                fragment.selectedIndex = 0;
                fragment.initData();
                binding.tvSport.setText("点击开始，选择今天的运动");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
