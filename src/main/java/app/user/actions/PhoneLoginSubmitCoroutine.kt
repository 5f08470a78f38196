/*
 * Sends the phone and code to the view model's login request. Success shows a toast and then runs
 * PhoneLoginFinishAction to close the screen, while failure shows the error message.
 */
package app.user.actions

import app.net.ApiResult
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment

class PhoneLoginSubmitCoroutine(private val fragment: PhoneLoginFragment, private val phone: String, private val code: String) {
    suspend fun submit() {
        when (val r = fragment.viewModel.loginRequest(phone, code)) {
            is ApiResult.Success -> utils.UiUtils.toastThen(fragment, "登录成功", PhoneLoginFinishAction(fragment, 1), 2)
            is ApiResult.Failure -> utils.UiUtils.toast(fragment, r.error.message)
        }
    }
}
