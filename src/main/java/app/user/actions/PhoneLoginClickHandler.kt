/*
 * Handles clicks on the phone login page by type: 0 pops the back stack, 1 launches the code-send
 * coroutine, and any other type logs in. Login reads the phone, the code and the agreement
 * checkbox. When the box is ticked, the phone must match the number pattern before
 * PhoneLoginSubmitCoroutine runs; otherwise the agreement dialog comes first. Each coroutine is
 * launched in the view lifecycle scope, so it is cancelled when the fragment's view is destroyed.
 */
package app.user.actions

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.databinding.FragmentPhoneLoginBinding
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import dialog.AppDialogs
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * 文件作用：手机号登录页点击事件处理器。
 * 主要内容/结构：处理发送验证码、登录提交与返回操作。
 * 模块/依赖关系：依赖 Fragment 事件回调与登录请求流程。
 */
class PhoneLoginClickHandler(
    private val fragment: PhoneLoginFragment,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            // Uses the activity's fragment manager, and the pop completes before invoke returns;
            // the boolean result is ignored.
            0 -> fragment.requireActivity().supportFragmentManager.popBackStackImmediate()
            1 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                PhoneCodeSendCoroutine(fragment).send()
            }
            else -> {
                val binding = fragment.binding as FragmentPhoneLoginBinding
                val phone = binding.editPhone.text?.toString() ?: ""
                // The code is not checked for blank on either path, so an empty code is passed to
                // the submit coroutine as is.
                val code = binding.editVerifyCode.text?.toString() ?: ""
                // The checkbox is looked up by id from the binding root and may be null; a null
                // box counts as unticked and leads to the dialog branch.
                val checkBox = binding.root.findViewById<CheckBox>(R.id.checkbox)
                if (checkBox?.isChecked == true) {
                    // This is the same pattern as the code-send check: eleven digits, starting
                    // with 1 followed by a digit from 3 to 9.
                    val phonePattern = Pattern.compile("^1[3-9]\\d{9}$")
                    if (!phonePattern.matcher(phone).matches()) {
                        utils.UiUtils.toast(fragment, "手机号格式不正确")
                        return
                    }
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        PhoneLoginSubmitCoroutine(fragment, phone, code).submit()
                    }
                } else {
                    // Without agreement, the phone number and code are submitted from the dialog once
                    // it is accepted (callbacks.FormActionTask's phone-login mode): the box is ticked
                    // and the login runs without the format check.
                    AppDialogs.showAgreementDialog(fragment.requireContext()) {
                        // Phone and code were captured before the dialog opened, so edits made
                        // while it is shown are not submitted.
                        checkBox?.isChecked = true
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            PhoneLoginSubmitCoroutine(fragment, phone, code).submit()
                        }
                    }
                }
            }
        }
    }
}
