package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.UserFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * SRP: 用户页面用户信息数据收集协程。
 */
internal suspend fun UserFragment.collectUserProfile() = viewModel.userInfoFlow.collectLatest(UserFragmentRenderJob(this))
