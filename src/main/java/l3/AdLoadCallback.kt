package l3

import androidx.fragment.app.Fragment
import breath.BreathMode
import com.dalbenix.nhealthywalk.ui.breath.TrainSetActivity

/** Runs after an ad gate; 4: opens the breathing training of mode, titled plan. */
class AdLoadCallback(
    private val fragment: Fragment,
    private val mode: BreathMode,
    private val plan: String,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is detached by the time the
        // gate finishes.
        TrainSetActivity.start(fragment.requireContext(), mode, plan)
    }
}
