package app.user.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import dialogs.DialogHelper
import kotlinx.coroutines.launch

class LoginFragmentClickHandler(
    private val fragment: PhoneAndWechatLoginFragment,
    private val action: Int
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Actions 1 and the default both need the agreement box to be ticked. Action 3 starts the
        // login flow without checking it.
        when (action) {
            0 -> fragment.requireActivity().finish()
            1 -> {
                if (fragment.binding.agreementCheck.isChecked) {
                    fragment.presenter().start()
                } else {
                    val context = fragment.requireContext()
                    // Index 0 tells the agreement dialog to resume the presenter start once the
                    // user accepts.
                    DialogHelper.showAgreementDialog(context, LoginAgreementAction(fragment, 0))
                }
            }
            3 -> {
                // Tied to the view lifecycle, so the flow is cancelled when the fragment's view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = LoginFlowCoroutine(fragment))
            }
            else -> {
                if (fragment.binding.agreementCheck.isChecked) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(block = CodeFlowCoroutine(fragment))
                } else {
                    val context = fragment.requireContext()
                    // Index 1 resumes the code flow after the agreement is accepted.
                    DialogHelper.showAgreementDialog(context, LoginAgreementAction(fragment, 1))
                }
            }
        }
    }
}
