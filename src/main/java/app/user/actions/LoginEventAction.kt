/*
 * Posts the ShowAbProgress login event on the default EventBus. Kind 0 also finishes the login
 * activity, while any other kind leaves it open.
 */
package app.user.actions

import app.login.LoginEvent
import com.dalbenix.nhealthywalk.ui.user.LoginActivity
import org.greenrobot.eventbus.EventBus

class LoginEventAction(private val activity: LoginActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                EventBus.getDefault().post(LoginEvent.ShowAbProgress)
                activity.finish()
            }
            else -> EventBus.getDefault().post(LoginEvent.ShowAbProgress)
        }
    }
}
