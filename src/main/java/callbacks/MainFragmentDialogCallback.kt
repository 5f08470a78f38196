package callbacks

import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import kotlinx.coroutines.launch
import utils.TargetStepDialog

/**
 * What a home-tab button does once its ad is over: 0 the target dialog, 3 the water clock (after
 * its data loads), 4 the step permission and the service.
 */
class MainFragmentDialogCallback(
    private val fragment: MainFragment,
    private val switchId: Int
) : () -> Unit {
    override fun invoke() {
        // Other ids do nothing.
        when (switchId) {
            0 -> TargetStepDialog.show(fragment.requireContext(), MainFragmentCallback(fragment, 18))
            // Launched in the fragment's lifecycle scope, so the load is cancelled when the
            // fragment is destroyed.
            3 -> fragment.lifecycleScope.launch { fragment.openWaterClock() }
            4 -> fragment.checkPermissionAndStart()
        }
    }
}
