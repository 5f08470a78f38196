package app.user.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.user.UserFragment

/**
 * SRP: 用户页面生命周期伴随协程入口。
 */
internal suspend fun UserFragment.launchUserFragment() = repeatOnLifecycle(Lifecycle.State.STARTED, UserFragmentLaunchJob(this))
