/*
 * Drives a login countdown on a LoginViewModel's uiState; the class adapts it to a suspend lambda
 * whose scope argument goes unused.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoginCountdownCoroutine(
    private val model: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = countdownCoroutine(model)
}

// Publishes the remaining seconds once per second, then the finished state.
suspend fun countdownCoroutine(model: LoginViewModel) {
    val total = 60
    // index runs 0 to 59, so Tick gets 60 first and 1 last, each held for about a second.
    repeat(total) { index ->
        model.uiState.value = Tick(total - index)
        delay(1000L)
    }
    model.uiState.value = FinishedTick.INSTANCE
}
