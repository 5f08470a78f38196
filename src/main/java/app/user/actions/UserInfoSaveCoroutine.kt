/*
 * Submits the user profile through the activity's view model on the IO dispatcher and finishes the
 * activity on success. A failure leaves the page open and shows no message.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.ApiResult

/**
 * 文件作用：信息完善页提交流程，处理异步提交结果。
 * 主要内容/结构：调用提交接口，成功后关闭页面，失败不做处理。
 * 模块/依赖关系：依赖用户资料视图模型。
 */
class UserInfoSaveCoroutine(private val activity: UserInfoActivity) {
    suspend operator fun invoke() {
        val viewModel = activity.viewModelLazy.value
        when (val value = withContext(Dispatchers.IO) {
            viewModel.submitProfile()
        }) {
            is ApiResult.Success<*> -> {
                activity.finish()
            }

            is ApiResult.Failure -> {
            }
        }
    }
}
