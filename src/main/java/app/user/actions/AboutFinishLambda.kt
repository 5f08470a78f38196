/*
 * Closes the about page: the clicked view passed to invoke is ignored, and the activity is simply
 * finished.
 */
package app.user.actions

import android.view.View
import com.dalbenix.nhealthywalk.ui.user.AboutActivity

/**
 * 文件作用：关于页返回按钮点击处理。
 * 主要内容/结构：点击后关闭当前页面。
 * 模块/依赖关系：依赖 AboutActivity。
 */
class AboutFinishLambda(private val activity: AboutActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
