/*
 * Collects the activity view model's userInfoFlow and renders each value with
 * UserInfoActivityRenderJob.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UserInfoFlowCoroutine(private val activity: UserInfoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userInfoFlowCoroutine(activity)
}

suspend fun userInfoFlowCoroutine(activity: UserInfoActivity) {
    // collectLatest cancels a render still running when a newer value arrives, and suspends until
    // the flow completes.
    activity.viewModel.value.userInfoFlow.collectLatest(UserInfoActivityRenderJob(activity, null) as suspend (Any?) -> Unit)
}
