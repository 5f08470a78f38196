package app.user.actions

import callbacks.saveUserFlag
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import kotlinx.coroutines.CoroutineScope

/** After the user page's notice is confirmed: the session's flag is saved (callbacks.saveUserFlag). */
class UserProfileSyncJob(private val fragment: UserFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The save runs in the calling coroutine. Reading value creates the view model on first use.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.value.saveUserFlag()
}
