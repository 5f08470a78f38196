package callbacks

import com.dalbenix.nhealthywalk.ui.main.MainActivity

/**
 * 执行 [callback] 后弹出提示: [type] 为 1 时提示"领取成功", 否则提示"支持成功".
 *
 * @param callback  要执行的回调.
 * @param activity  外部 Activity.
 * @param type      提示种类.
 */
class ToastResultCallback(
    val callback: () -> Unit,
    val activity: MainActivity,
    val type: Int,
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        when (type) {
            1 -> {
                // The callback always runs before the toast, in both branches.
                callback()
                utils.UiUtils.toastThen(activity, "领取成功", 0L, null, 14)
            }
            else -> {
                callback()
                utils.UiUtils.toastThen(activity, "支持成功", 0L, null, 14)
            }
        }
    }
}
