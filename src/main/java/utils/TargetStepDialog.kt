/*
 * Shows an AlertDialog with a numeric field capped at six characters, and passes the entered step
 * target to the callback.
 */
package utils

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/** Asks for a new daily step target; an empty entry is refused and the dialog stays. */
object TargetStepDialog {
    @JvmStatic
    fun show(context: Context, onTarget: (Int) -> Unit) {
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(6))
            hint = "请输入目标步数"
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle("修改目标")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", null)
            .show()
        // The listener is attached after show(). A listener given to the builder would close the
        // dialog on every press, while this one dismisses it only when the text is not empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                utils.UiUtils.toast(context, "请输入目标步数")
            } else {
                dialog.dismiss()
                // The six-character cap means the largest target that can be entered is 999999.
                onTarget(text.toInt())
            }
        }
    }
}
