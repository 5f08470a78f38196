/*
 * Handles clicks on the logoff screen by action index: 0 closes the activity, and any other index
 * shows a LogoffConfirmDialog first.
 */
package app.user.actions

import android.view.View
import com.dalbenix.nhealthywalk.dialog.LogoffConfirmDialog
import com.dalbenix.nhealthywalk.ui.user.LogoffActivity

class LogoffClickHandler(
    private val activity: LogoffActivity,
    private val action: Int
) : (View) -> Unit {
    override operator fun invoke(p1: View) {
        when (action) {
            0 -> activity.finish()
            else -> {
                val dialog = LogoffConfirmDialog()
                dialog.onConfirmed = {
                    if (it) {
                        activity.finish()
                    }
                }
                dialog.show(activity.supportFragmentManager, null)
            }
        }
    }
}
