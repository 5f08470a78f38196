package app.user.actions

import account.AccountResponses
import account.LoginCodeCall
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel

/**
 * 通过仓库发起发送登录验证码请求的协程。
 */
internal suspend fun LoginViewModel.loginCodeRequest(phone: String) = repository.let { accountRepository ->
    accountRepository.requestExecutor.value.execute(
        LoginCodeCall(accountRepository, phone),
        transform = AccountResponses.sendCode,
    )
}
