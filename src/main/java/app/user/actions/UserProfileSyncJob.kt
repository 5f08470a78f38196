package app.user.actions

import callbacks.UserProfileSaver
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import kotlinx.coroutines.CoroutineScope

/** After the user page's notice is confirmed: the session's flag is saved (callbacks.UserProfileSaver). */
class UserProfileSyncJob(private val fragment: UserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.value.UserProfileSaver()
}
