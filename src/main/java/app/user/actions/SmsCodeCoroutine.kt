package app.user.actions

import account.ResultMappers
import account.SendCodeCallback
import account.SendCodeRequest
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import kotlinx.coroutines.CoroutineScope

class SmsCodeCoroutine(
    private val model: LoginViewModel,
    private val phone: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = smsCodeCoroutine(model, phone)
}

/**
 * The result is whatever the runner returns after mapping with ResultMappers.smsCode. It stays
 * untyped as Any?.
 */
suspend fun smsCodeCoroutine(model: LoginViewModel, phone: String): Any? {
    val repository = model.repository()
    val runner = repository.requestRunner.value
    // The request and the callback share the same repository instance.
    return runner.request(
        SendCodeRequest(repository, phone),
        SendCodeCallback(repository),
        ResultMappers.smsCode
    )
}
