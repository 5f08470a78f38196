/*
 * Handles the user-info page buttons: type 0 shows a CONFIRM dialog with a UserInfoLaunchLambda as
 * its callback, which starts the profile submission. Any other type calls the activity's
 * onBackPressed.
 */
package app.user.actions

import android.view.View
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import dialog.AppDialogs
import dialog.DialogType

/**
 * 文件作用：信息完善页按钮点击统一处理器。
 * 主要内容/结构：类型 0 弹出确认对话框后启动提交流程，其余类型返回上一页。
 * 模块/依赖关系：依赖对话框工具与提交流程。
 */
class UserInfoClickHandler(
    private val activity: UserInfoActivity,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                AppDialogs.showConfirmDialog(activity, UserInfoLaunchLambda(activity), DialogType.CONFIRM)
            }
            else -> activity.onBackPressed()
        }
    }
}
