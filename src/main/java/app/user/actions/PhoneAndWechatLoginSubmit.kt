/*
 * Submits a phone plus verification-code login from the phone-and-WeChat login page. It reads both
 * fields and rejects a blank phone, a phone that is not exactly 11 characters, or a blank code. It
 * then calls loginRequest on the IO dispatcher. Success shows a toast together with a type-2
 * LoginAgreementAction, and failure shows the error message.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.databinding.FragmentPhoneAndWechatLoginBinding
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.ApiResult

/**
 * 文件作用：手机号验证码登录提交流程，校验输入并处理登录结果。
 * 主要内容/结构：读取表单输入后调用登录接口，成功提示并执行回调，失败展示错误。
 * 模块/依赖关系：依赖登录页视图模型与提示扩展函数。
 */
class PhoneAndWechatLoginSubmit(private val fragment: PhoneAndWechatLoginFragment) {
    suspend operator fun invoke() {
        val phone = PhoneAndWechatLoginFragment.requireBinding(fragment).etPhone.text?.toString() ?: ""
        // The code is read through a cast of the fragment's binding, while the phone uses
        // requireBinding; both yield an empty string for null text.
        val code = (fragment.binding as FragmentPhoneAndWechatLoginBinding).etCode.text?.toString() ?: ""

        if (phone.isBlank()) {
            utils.UiUtils.toast(fragment, "请输入手机号码")
            return
        }

        // Only the length is checked here, so any 11-character input, such as 12345678901, goes on
        // to the request.
        if (phone.length != 11) {
            utils.UiUtils.toast(fragment, "手机号码格式不正确")
            return
        }

        // The checks run in order, so with both fields empty only the phone message appears.
        if (code.isBlank()) {
            utils.UiUtils.toast(fragment, "请输入验证码")
            return
        }

        when (val result = withContext(Dispatchers.IO) {
            fragment.viewModel.loginRequest(phone, code)
        }) {
            is ApiResult.Success<*> -> {
                utils.UiUtils.toastThen(fragment, "登录成功", LoginAgreementAction(fragment, 2), 2)
            }
            is ApiResult.Failure -> {
                utils.UiUtils.toast(fragment, result.error.message)
            }
        }
    }
}
