/*
 * Saves the about page's QR code: type 0 runs SaveQrCodeTask at once, while any other type passes
 * a new type-0 handler for the same activity to StorageUtils.runWithStoragePermission instead.
 */
package app.user.actions

import com.dalbenix.nhealthywalk.ui.user.AboutActivity
import helper.SaveQrCodeTask

/**
 * 文件作用：关于页点击事件处理器，集中处理用户交互。
 * 主要内容/结构：类型 0 直接执行关于页任务，其余类型经回调后再执行类型 0。
 * 模块/依赖关系：依赖关于页 Activity 与任务组件。
 */
class AboutClickHandler(
    private val activity: AboutActivity,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> SaveQrCodeTask(activity).run()
            else -> utils.StorageUtils.runWithStoragePermission(activity, AboutClickHandler(activity, 0))
        }
    }
}
