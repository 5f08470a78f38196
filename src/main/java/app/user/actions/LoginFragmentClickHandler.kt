package app.user.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import dialog.AppDialogs
import kotlinx.coroutines.launch

class LoginFragmentClickHandler(
    private val fragment: PhoneAndWechatLoginFragment,
    private val action: Int
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Actions 1 and the default both need the agreement box to be ticked. Action 3 sends the
        // login code without checking it.
        when (action) {
            0 -> fragment.requireActivity().finish()
            1 -> {
                if (fragment.binding.checkbox.isChecked) {
                    fragment.viewModel.loginWithWechat()
                } else {
                    val context = fragment.requireContext()
                    // Index 0 tells the agreement dialog to resume the WeChat login once the
                    // user accepts.
                    AppDialogs.showAgreementDialog(context, LoginAgreementAction(fragment, 0))
                }
            }
            3 -> {
                // Tied to the view lifecycle, so the flow is cancelled when the fragment's view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch { PhoneAndWechatCodeSend(fragment)() }
            }
            else -> {
                if (fragment.binding.checkbox.isChecked) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch { PhoneAndWechatLoginSubmit(fragment)() }
                } else {
                    val context = fragment.requireContext()
                    // Index 1 resumes the phone-code login after the agreement is accepted.
                    AppDialogs.showAgreementDialog(context, LoginAgreementAction(fragment, 1))
                }
            }
        }
    }
}
