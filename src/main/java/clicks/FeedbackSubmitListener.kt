/*
 * Click listener of the feedback page's submit button. It reads the content, the contact and the
 * session token on the tap, then sends them to the server in a coroutine of the activity's
 * lifecycle scope. On success it shows a thank-you toast and then exits the page. On failure it
 * shows the error's message.
 */
package clicks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.net.ApiResult
import utils.UiUtils
import com.dalbenix.nhealthywalk.databinding.ActivityFeedbackBinding
import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity
import com.hncj.android.repository.LocalServer
import data.RequestExecutor
import f4.UserSession
import i4.UserStore
import kotlinx.coroutines.launch

/** Sends the feedback (kind 8: the feedback page's commit button) with the contact, then leaves the page. */
class FeedbackSubmitListener(
    private val kind: Int,
    private val binding: ActivityFeedbackBinding,
    private val activity: FeedbackActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Reads the text before the coroutine starts, so edits made after the tap are not sent.
        val content = binding.etContent.text.toString()
        val contact = binding.etContact.text.toString()
        // The token is null when no user is stored and is passed on as it is.
        val token = (UserStore.instance.get() as UserSession).user?.token
        activity.lifecycleScope.launch {
            // Discards the response body in transform, since only success or failure is used.
            when (val r = RequestExecutor().execute({ LocalServer.get().feedback(token, content, contact) }, transform = { })) {
                is ApiResult.Success -> UiUtils.toastThen(activity, "提交成功，感谢您的反馈", 1500L, { activity.exit() }, 0)
                is ApiResult.Failure -> UiUtils.toast(activity, r.error.message)
            }
        }
    }
}
