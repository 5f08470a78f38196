package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity

// Kind 0 handles the back press, any other kind a view click.
class FeedbackBackHandler(private val activity: FeedbackActivity, private val kind: Int) : (Any) -> Unit {
    /**
     * Every kind calls exit, so the back press and a click close the feedback screen the same way.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> activity.exit()
            else -> activity.exit()
        }
    }
}
