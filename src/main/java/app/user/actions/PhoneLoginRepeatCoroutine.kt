/*
 * Ties the phone login job to the fragment lifecycle. repeatOnLifecycle starts PhoneLoginLaunchJob
 * each time the fragment reaches CREATED and cancels it when the state drops below that. It
 * suspends until the lifecycle is destroyed.
 */
package app.user.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 文件作用：手机号登录页的生命周期绑定任务。
 * 主要内容/结构：在 CREATED 状态下重复执行登录页任务。
 * 模块/依赖关系：依赖 Fragment 生命周期。
 */
class PhoneLoginRepeatCoroutine(private val fragment: PhoneLoginFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, PhoneLoginLaunchJob(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
