package app.user.actions

import account.AccountResponses
import account.LoginCodeCall
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import kotlinx.coroutines.CoroutineScope

class SmsCodeCoroutine(
    private val model: LoginViewModel,
    private val phone: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = smsCodeCoroutine(model, phone)
}

/**
 * The result is whatever the runner returns after mapping with AccountResponses.sendCode. It stays
 * untyped as Any?.
 */
suspend fun smsCodeCoroutine(model: LoginViewModel, phone: String): Any? {
    val repository = model.repository
    val runner = repository.requestExecutor.value
    // The call is made through the same repository instance that runs it.
    return runner.execute(
        LoginCodeCall(repository, phone),
        null,
        AccountResponses.sendCode
    )
}
