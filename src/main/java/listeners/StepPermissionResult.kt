package listeners

import android.app.Dialog
import com.dalbenix.nhealthywalk.ui.main.MainFragment

/**
 * The answer to the step-permission request of a home tab: the explaining dialog goes away, and
 * counting starts from today's stored steps when the permission was granted. 6: MainFragment.
 */
class StepPermissionResult(private val kind: Int, private val dialog: Dialog, private val host: Any) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        when (kind) {
            // Only kind 6 is handled. Any other kind neither dismisses the dialog nor starts
            // counting.
            6 -> {
                // The dialog goes away whether or not the permission was granted.
                dialog.dismiss()
                if (allGranted) (host as MainFragment).startStepService(utils.AppHelper.getTodaySteps())
            }
        }
    }
}
