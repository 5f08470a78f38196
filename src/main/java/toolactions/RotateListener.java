/*
 * Called by the wheel view when a spin ends, with the index of the segment it stopped on. The
 * index is looked up in the view's rewardList, so it must be within that list's range. A null
 * binding skips the text update.
 */
package toolactions;

import com.dalbenix.nhealthywalk.databinding.FragmentTurntableBinding;
import com.dalbenix.nhealthywalk.ui.tool.TurntableFragment;

import z5.LuckyReward;

/** When the wheel stops, the turntable page shows the sport it landed on. */
public final class RotateListener implements z5.RotateListener {
    private final TurntableFragment fragment;

    public RotateListener(TurntableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRotateEnd(int index) {
        FragmentTurntableBinding binding = (FragmentTurntableBinding) fragment.viewBinding;
        if (binding != null) {
            LuckyReward reward = (LuckyReward) binding.viewLuck.rewardList.get(index);
            binding.tvSport.setText("今天的运动：" + reward.getLabel());
        }
    }
}
