package prompt

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog

/** Notes shown to the user while something is asked of them (a permission's purpose). */
object PromptDialogs {
    /**
     * This is callable as a static method from Java, and the returned dialog is already showing.
     */
    @JvmStatic
    fun showTip(activity: Activity, title: String, content: String): Dialog =
        AlertDialog.Builder(activity).setTitle(title).setMessage(content).show()
}
