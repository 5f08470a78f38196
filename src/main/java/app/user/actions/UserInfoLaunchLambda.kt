/*
 * Starts the profile save in the activity's lifecycleScope, so UserInfoSaveCoroutine is cancelled
 * if the activity is destroyed first. invoke itself returns immediately.
 */
package app.user.actions

import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import kotlinx.coroutines.launch

/**
 * 文件作用：信息完善页提交流程的启动入口。
 * 主要内容/结构：在页面生命周期作用域内启动提交协程。
 * 模块/依赖关系：依赖 UserInfoActivity 与提交流程。
 */
class UserInfoLaunchLambda(private val activity: UserInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            UserInfoSaveCoroutine(activity).invoke()
        }
    }
}
