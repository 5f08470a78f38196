package app.user.actions

import account.AccountResponses
import account.LoginCodeCall
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel

/**
 * SRP: 通过仓库发起单参数登录请求的协程。
 */
internal suspend fun LoginViewModel.loginCodeRequest(phone: String) = repository.let { accountRepository ->
    accountRepository.requestExecutor.value.execute(
        LoginCodeCall(accountRepository, phone),
        transform = AccountResponses.sendCode,
    )
}
