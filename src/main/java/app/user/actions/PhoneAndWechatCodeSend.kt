/*
 * Sends a login verification code from the phone-and-WeChat login page. It reads the phone field,
 * rejects a blank value or one that fails the number pattern, then requests the code off the main
 * thread. On success it shows a toast and starts the view model's countdown, and on failure it
 * shows the error message.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.ApiResult
import java.util.regex.Pattern

/**
 * 文件作用：发送验证码流程，校验手机号并触发验证码发送。
 * 主要内容/结构：校验输入后调用发码接口，成功提示并通知视图模型，失败展示错误。
 * 模块/依赖关系：依赖登录页视图模型与提示扩展函数。
 */
class PhoneAndWechatCodeSend(private val fragment: PhoneAndWechatLoginFragment) {
    suspend operator fun invoke() {

        // Null editable text becomes an empty string, which the blank check below rejects.
        val phone = PhoneAndWechatLoginFragment.requireBinding(fragment).etPhone.text?.toString() ?: ""
        
        if (phone.isBlank()) {
            utils.UiUtils.toast(fragment, "请输入手机号码")
            return
        }
        
        
        // Eleven digits, a leading 1 and a second digit from 3 to 9: 13812345678 passes, while
        // 12812345678 and 1381234567 fail. The pattern is compiled again on every call.
        val phonePattern = Pattern.compile("^1[3-9]\\d{9}$")
        if (!phonePattern.matcher(phone).matches()) {
            utils.UiUtils.toast(fragment, "手机号码格式不正确")
            return
        }
        
        // The request runs on the IO dispatcher, and the result is handled back on the caller's
        // context.
        when (val result = withContext(Dispatchers.IO) {
            fragment.viewModel.loginCodeRequest(phone)
        }) {
            is ApiResult.Success<*> -> {
                utils.UiUtils.toastThen(fragment, "验证码已成功发送到您的手机", null, 6)

                // Only a successful send reaches the countdown.
                fragment.viewModel.startCountdown()
              
            }
            is ApiResult.Failure -> {
                utils.UiUtils.toast(fragment, result.error.message)
            }
        }
    }
}
