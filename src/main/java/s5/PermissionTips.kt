package s5

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog

/** The note shown while the system asks for a permission, telling what it is used for. */
object PermissionTips {
    /**
     * Shown at once. The caller keeps the dialog and dismisses it when the permission answer
     * comes.
     */
    @JvmStatic
    fun showPermissionTip(activity: Activity, title: String, message: String): Dialog =
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).show()
}
