/*
 * Collects the view model's eventFlow and reacts to WeChat login states. A failure shows a toast
 * and resets the holder's uiState to idle. An authorized code runs the login on the IO dispatcher,
 * then shows a toast followed by a LoginEventAction. collectLatest cancels work on an event when a
 * newer one arrives. LoginStateCollectJob wraps the collection as a suspend function object.
 */
package app.user.actions

import utils.UiUtils
import com.dalbenix.nhealthywalk.ui.user.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.net.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wxlogin.WxLoginAuthorized
import wxlogin.WxLoginCancelled
import wxlogin.WxLoginFailed
import wxlogin.WxLoginIdle
import wx.WxLoginHolder

/**
 * 登录状态流的分支收集协程。
 */
internal suspend fun LoginActivity.collectLoginState() = viewModel.value.eventFlow.collectLatest { event ->
    when (event) {
        is WxLoginFailed -> {
            UiUtils.toast(this, event.message)
            // 提示后把状态重置为空闲
            (viewModel.value.wxApiHolder.value as WxLoginHolder).uiState.value = WxLoginIdle
        }
        is WxLoginAuthorized -> {
            // The network login runs on IO, and the result comes back to the collector's context
            // before any toast is shown.
            val result = withContext(Dispatchers.IO) {
                viewModel.value.loginWithWechatCode(event.code)
            }
            // Success chains LoginEventAction id 0, failure chains id 1 with the error message,
            // and any other result does nothing.
            when (result) {
                is ApiResult.Success -> UiUtils.toastThen(this, "登录成功", 2, 1500L, LoginEventAction(this, 0))
                is ApiResult.Failure -> UiUtils.toastThen(this, result.error.message, 0L, LoginEventAction(this, 1), 0)
                else -> {}
            }
        }
        is WxLoginCancelled -> {
        }
        else -> {}
    }
}

class LoginStateCollectJob(private val activity: LoginActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectLoginState()
}
