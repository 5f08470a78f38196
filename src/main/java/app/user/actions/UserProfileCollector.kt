/*
 * Collects the view model's userInfoFlow with collectLatest and hands each value to
 * UserFragmentRenderJob, cancelling an unfinished render when a newer value arrives;
 * UserInfoCollectJob wraps this as a suspend function object.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.UserFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 用户页面用户信息数据收集协程。
 */
internal suspend fun UserFragment.collectUserProfile() = viewModel.value.userInfoFlow.collectLatest(UserFragmentRenderJob(this, null) as suspend (Any?) -> Unit)

class UserInfoCollectJob(private val fragment: UserFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectUserProfile()
}
