/*
 * Suspend extensions on LoginViewModel that run login calls through the repository's request
 * executor and map replies with AccountResponses.login. Phone login sends the phone, code and app
 * package name with a fallback call. WeChat login sends the authorized code to the server's
 * wxLogin.
 */
package app.user.actions

import account.AccountResponses
import account.PhoneLoginCall
import account.PhoneLoginFallback
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import config.AppConfigImpl

/**
 * 发起登录请求的协程入口。
 */
internal suspend fun LoginViewModel.loginRequest(phone: String, code: String) = repository.let { accountRepository ->
    val pkg = (appConfig.value as AppConfigImpl).packageName()
    accountRepository.requestExecutor.value.execute(
        PhoneLoginCall(accountRepository, phone, code, pkg),
        PhoneLoginFallback(accountRepository),
        AccountResponses.login,
    )
}

/** Logs in with the code that WeChat authorized. */
internal suspend fun LoginViewModel.loginWithWechatCode(code: String) = repository.let { accountRepository ->
    accountRepository.requestExecutor.value.execute({ accountRepository.server.wxLogin(code) }, transform = AccountResponses.login)
}
