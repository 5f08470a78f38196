package app.user.actions

import app.login.LoginEvent
import com.dalbenix.nhealthywalk.ui.user.LoginActivity

class LoginEventAction(private val activity: LoginActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Both kinds post ShowAbProgress; only kind 0 also finishes the activity
                // afterwards.
                activity.viewModel.eventBus.events.post(LoginEvent.ShowAbProgress)
                activity.finish()
            }
            else -> activity.viewModel.eventBus.events.post(LoginEvent.ShowAbProgress)
        }
    }
}
