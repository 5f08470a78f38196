/*
 * Drives a choice on the user-info page in two steps. Any non-zero type shows the choice dialog
 * with a type-0 instance as its callback, and type 0 launches UserInfoBackJob in the activity's
 * lifecycleScope. Both types ignore the argument passed to invoke.
 */
package app.user.actions

import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import dialog.AppDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 文件作用：信息完善页选择流程处理。
 * 主要内容/结构：类型 0 在选择回调后启动协程任务，其余类型点击时弹出选择对话框。
 * 模块/依赖关系：依赖对话框工具与视图绑定。
 */
class UserInfoSwitchLambda(
    private val activity: UserInfoActivity,
    private val binding: ActivityUserInfoBinding,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (type) {
            0 -> {
                // The job receives the same activity and binding, and the cast lets it serve as
                // the launch block.
                activity.lifecycleScope.launch(block = UserInfoBackJob(activity, binding, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                AppDialogs.showChoiceDialog(activity, UserInfoSwitchLambda(activity, binding, 0))
            }
        }
    }
}
