/*
 * Cancels the account through the fragment's view model and toasts whether it worked; the class
 * wraps this as a suspend lambda.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.UserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.ApiResult

class LogoffCoroutine(
    private val fragment: UserFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logoffCoroutine(fragment)
}

suspend fun logoffCoroutine(fragment: UserFragment) {
    val viewModel = fragment.viewModel.value
    // The network call runs on Dispatchers.IO, and the when below runs back on the caller's
    // dispatcher.
    val result = withContext(Dispatchers.IO) { viewModel.cancelAccount() }
    when (result) {
        is ApiResult.Success<*> -> {
            utils.UiUtils.toast(fragment, "注销成功")
        }
        is ApiResult.Failure -> {
            utils.UiUtils.toast(fragment, "注销失败")
        }
        else -> Unit
    }
}
