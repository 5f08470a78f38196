/*
 * Runs UserFragmentLaunchJob through repeatOnLifecycle at STARTED, so it restarts each time the
 * fragment is started and is cancelled when the fragment stops; UserFragmentStartedLauncher wraps
 * this call.
 */
package app.user.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 用户页面生命周期伴随协程入口。
 */
internal suspend fun UserFragment.launchUserFragment() = repeatOnLifecycle(Lifecycle.State.STARTED, UserFragmentLaunchJob(this, null) as suspend CoroutineScope.() -> Unit)

class UserFragmentStartedLauncher(private val fragment: UserFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.launchUserFragment()
}
