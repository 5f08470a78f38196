package app.user.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.user.LoginActivity

/**
 * SRP: 登录页面初始化协程入口。
 */
internal suspend fun LoginActivity.launchLoginActivity() = repeatOnLifecycle(Lifecycle.State.CREATED, LoginActivityLaunchJob(this))
