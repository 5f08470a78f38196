/*
 * Handles clicks on the login main fragment, choosing the action by actionId: 0 closes the
 * activity, 1 starts WeChat login, and any other id opens the phone login fragment.
 */
package app.user.actions

import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.ui.user.LoginMainFragment
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import dialog.AppDialogs

/**
 * LoginMainFragment 点击事件行为类。
 * 处理返回、登录和手机号登录按钮的点击。
 */
internal class LoginMainClickHandler(
    private val fragment: LoginMainFragment,
    private val actionId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> fragment.requireActivity().finish()
            1 -> {
                // Unticked agreement box: the callback given to the agreement dialog ticks the box
                // and then starts WeChat login.
                if (fragment.binding.checkbox.isChecked) {
                    fragment.viewModel.value.loginWithWechat()
                } else {
                    AppDialogs.showAgreementDialog(fragment.requireContext()) {
                        fragment.binding.checkbox.isChecked = true
                        fragment.viewModel.value.loginWithWechat()
                    }
                }
            }
            else -> {
                val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, PhoneLoginFragment())
                transaction.setReorderingAllowed(true)
                // Adding to the back stack lets Back return to the login main screen.
                transaction.addToBackStack(null)
                // The commit still goes through after state is saved, but the change can be lost
                // if the state is restored.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
