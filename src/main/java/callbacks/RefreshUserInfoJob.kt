package callbacks

import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel
import com.hncj.android.repository.LocalServer
import f4.UserSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the logged-in user from the server into the session; a session the server no longer knows ends. */
class RefreshUserInfoJob(private val viewModel: UserProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.userStore.get() as UserSession
        // With no user or no token, nothing is requested.
        val token = session.user?.token ?: return
        try {
            session.saveUser(LocalServer.get().userInfo(token))
        } catch (e: IllegalStateException) {
            // Only IllegalStateException clears the stored user; other exceptions propagate.
            session.saveUser(null)
        }
    }
}
