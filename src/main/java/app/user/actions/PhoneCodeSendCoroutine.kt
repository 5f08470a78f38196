/*
 * Checks the typed phone number, then asks the view model for a login code. On success it shows a
 * toast and starts the countdown; on failure it shows the error message.
 */
package app.user.actions

import app.net.ApiResult
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import java.util.regex.Pattern

class PhoneCodeSendCoroutine(private val fragment: PhoneLoginFragment) {
    suspend fun send() {
        val phone = fragment.binding.editPhone.text?.toString().orEmpty()
        // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9, so 13912345678
        // passes and 12912345678 fails.
        val pattern = Pattern.compile("^1[3-9]\\d{9}$")
        if (!pattern.matcher(phone).matches()) {
            utils.UiUtils.toast(fragment, "手机号格式不正确")
        } else {
            when (val r = fragment.viewModel.loginCodeRequest(phone)) {
                is ApiResult.Success -> {
                    utils.UiUtils.toastThen(fragment, "验证码已成功发送到您的手机", null, 6)
                    fragment.viewModel.startCountdown()
                }
                is ApiResult.Failure -> utils.UiUtils.toast(fragment, r.error.message)
            }
        }
    }
}
