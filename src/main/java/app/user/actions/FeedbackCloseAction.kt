/*
 * Closes the feedback screen by calling exit on the activity; the kind value does not change the
 * outcome.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity

class FeedbackCloseAction(private val activity: FeedbackActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.exit()
            else -> activity.exit()
        }
    }
}
