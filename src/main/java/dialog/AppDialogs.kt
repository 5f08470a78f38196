package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.user.actions.UserTipsProvider
import f4.UserSession
import i4.UserStore

/** The user pages' dialogs. */
object AppDialogs {
    /** Asks to accept the user agreement and the privacy policy; onAgree runs on 同意. */
    @JvmStatic
    fun showAgreementDialog(context: Context, onAgree: () -> Unit) {
        // Only 同意 calls onAgree. 不同意 just closes the dialog.
        AlertDialog.Builder(context).setTitle("用户协议及隐私政策")
            .setMessage("请先阅读并同意《用户协议》和《隐私政策》")
            .setPositiveButton("同意") { _, _ -> onAgree() }
            .setNegativeButton("不同意", null).show()
    }

    /** 退出登录 ends the session and answers false; 注销账号 answers true. */
    @JvmStatic
    fun showAccountDialog(context: Context, onResult: (Boolean) -> Unit) {
        // Entry 0 clears the saved user before answering false. Entry 1 only answers true and
        // leaves the deletion to the caller.
        AlertDialog.Builder(context).setTitle("账号管理")
            .setItems(arrayOf("退出登录", "注销账号")) { _, which ->
                if (which == 0) (UserStore.instance.get() as UserSession).saveUser(null)
                onResult(which == 1)
            }.show()
    }

    /**
     * Each button reports its own answer. Closing the dialog by back or an outside tap calls
     * neither.
     */
    @JvmStatic
    fun showCancelAccountDialog(context: Context, onConfirm: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(context).setTitle("注销账号")
            .setMessage("注销后账号及其数据将被删除且无法恢复，确定注销吗？")
            .setPositiveButton("确定注销") { _, _ -> onConfirm() }
            .setNegativeButton("取消") { _, _ -> onCancel() }.show()
    }

    /** The page's notice (USER_PAGE: the user tips); onConfirm runs on 我知道了. */
    @JvmStatic
    fun showNoticeDialog(context: Context, onConfirm: () -> Unit, type: DialogType) {
        // The message is the user tips joined into one text, one tip per line.
        AlertDialog.Builder(context).setTitle("温馨提示")
            .setMessage(UserTipsProvider.instance().joinToString("\n"))
            .setPositiveButton("我知道了") { _, _ -> onConfirm() }.show()
    }

    @JvmStatic
    fun showConfirmDialog(context: Context, onConfirm: () -> Unit, type: DialogType) {
        // onConfirm runs only on 确定. 取消 just closes the dialog.
        AlertDialog.Builder(context).setMessage("确定保存修改吗？")
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .setNegativeButton("取消", null).show()
    }

    /** Asks whether to leave the page; the choice is handed on. */
    @JvmStatic
    fun showChoiceDialog(context: Context, onChoice: (Any?) -> Unit) {
        // onChoice only ever receives true, and cancelling never calls it.
        AlertDialog.Builder(context).setMessage("放弃修改并返回吗？")
            .setPositiveButton("确定") { _, _ -> onChoice(true) }
            .setNegativeButton("取消", null).show()
    }
}
