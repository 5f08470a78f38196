package t

import androidx.fragment.app.Fragment
import breath.BreathMode
import com.dalbenix.nhealthywalk.ui.breath.TrainSetActivity

/** An ad gate's result; 4: a failed ad (negative result) still opens the breathing training. */
class AdCompletionCallback(
    private val id: Int,
    private val fragment: Fragment,
    private val mode: BreathMode,
    private val plan: String,
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // Only a negative result opens the training. Zero or a positive result does nothing in
        // this callback.
        if (result < 0) TrainSetActivity.start(fragment.requireContext(), mode, plan)
    }
}
