/*
 * Hides the keyboard from the verification-code field, then finishes the host activity; both kinds
 * do the same thing.
 */
package app.user.actions

import app.keyboard.KeyboardUtils
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment

class PhoneLoginFinishAction(private val fragment: PhoneLoginFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // PhoneLoginSubmitCoroutine passes kind 1 after a successful login.
            0 -> {
                KeyboardUtils.hideKeyboard(fragment.binding.editVerifyCode)
                fragment.requireActivity().finish()
            }
            else -> {
                KeyboardUtils.hideKeyboard(fragment.binding.editVerifyCode)
                fragment.requireActivity().finish()
            }
        }
    }
}
