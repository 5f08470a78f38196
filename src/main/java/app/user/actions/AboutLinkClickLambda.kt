/*
 * Opens an extra-info item's link in the in-app SimpleBrowserActivity, started from the about
 * page.
 */
package app.user.actions

import com.hncj.android.extrainfo.ExtraInfoLayout
import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity
import com.dalbenix.nhealthywalk.ui.user.AboutActivity

/**
 * 文件作用：扩展信息项点击处理。
 * 主要内容/结构：信息项带有链接时用内置浏览器打开。
 * 模块/依赖关系：依赖 ExtraInfoLayout 与 SimpleBrowserActivity。
 */
class AboutLinkClickLambda(private val activity: AboutActivity) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(item: ExtraInfoLayout.ExtraInfo) {
        // Items whose link is null are skipped, so tapping them does nothing.
        item.link?.let {
            SimpleBrowserActivity.start(activity, it, null)
        }
    }
}
