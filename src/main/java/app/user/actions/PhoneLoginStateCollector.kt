package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import com.hnjm.jhealthywalk.R
import kotlinx.coroutines.flow.FlowCollector

/** Shows the countdown on the send-code button (kind 1): seconds left while it runs, the label again when done. */
class PhoneLoginStateCollector(private val fragment: PhoneLoginFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val button = PhoneLoginFragment.requireBinding(fragment).btnSendCode
        // Any other value, null or FinishedTick included, re-enables the button and restores the
        // label. For example, a Tick of 42 shows "42s".
        if (value is Tick) {
            button.isEnabled = false
            button.text = "${value.secondsUntilFinished}s"
        } else {
            button.isEnabled = true
            button.setText(R.string.user_send_code)
        }
    }
}
