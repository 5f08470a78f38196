/*
 * Calling it returns the activity's BreathViewModel from a provider scoped to that activity, so
 * repeated calls get one instance.
 */
package delegates

import androidx.lifecycle.ViewModelProvider
import com.dalbenix.nhealthywalk.ui.breath.BreatheTrainRecordActivity
import com.dalbenix.nhealthywalk.ui.breath.BreathViewModel

/** Lazy initializers of the record screen; 2: its BreathViewModel. */
class RecordLazyInit(private val activity: BreatheTrainRecordActivity, private val id: Int) : () -> BreathViewModel {
    override fun invoke(): BreathViewModel = ViewModelProvider(activity)[BreathViewModel::class.java]
}
