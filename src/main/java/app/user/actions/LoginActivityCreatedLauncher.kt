/*
 * Runs the login screen's setup inside repeatOnLifecycle at CREATED, so LoginActivityLaunchJob
 * starts once the activity is created and is cancelled when it is destroyed;
 * LoginActivityCreatedLauncher wraps the call as a suspend function object.
 */
package app.user.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.user.LoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 登录页面初始化协程入口。
 */
internal suspend fun LoginActivity.launchLoginActivity() = repeatOnLifecycle(Lifecycle.State.CREATED, LoginActivityLaunchJob(this, null) as suspend CoroutineScope.() -> Unit)

class LoginActivityCreatedLauncher(private val activity: LoginActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // The passed scope is not used, and the call suspends until the activity's lifecycle is
    // destroyed.
    override suspend fun invoke(scope: CoroutineScope) = activity.launchLoginActivity()
}
