package app.user.actions

import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import app.keyboard.KeyboardUtils
import kotlinx.coroutines.launch

class LoginAgreementAction(
    private val fragment: PhoneAndWechatLoginFragment,
    private val action: Int
) : () -> Unit {
    override operator fun invoke() {
        // These indexes match the ones LoginFragmentClickHandler passes: 0 continues the WeChat
        // login, 1 the phone-code login.
        when (action) {
            // Agreement accepted: tick the box and continue with the pending login
            0 -> {
                // Ticking the box first means later clicks pass the agreement check without
                // showing the dialog again.
                fragment.binding.checkbox.isChecked = true
                fragment.viewModel.loginWithWechat()
            }
            1 -> {
                fragment.binding.checkbox.isChecked = true
                fragment.viewLifecycleOwner.lifecycleScope.launch { PhoneAndWechatLoginSubmit(fragment)() }
            }
            else -> {
                // Hides the keyboard before the activity closes.
                KeyboardUtils.hideKeyboard(fragment.binding.etCode)
                fragment.requireActivity().finish()
            }
        }
    }
}
