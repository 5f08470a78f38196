/*
 * Handles the outcome of a weight or height save. The data field must be a WeightRecordActivity
 * for kind 0 and a String for other kinds, or the cast throws a ClassCastException.
 */
package app.user.actions

import android.os.Bundle
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity

// Kind 0 applies the saved value to the activity, any other kind fills the dialog arguments.
class WeightSaveResultHandler(private val kind: Int, private val data: Any, private val isWeight: Boolean) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val result = p1 as String
                // Weight updates its text, shows a toast and refreshes the list from the first
                // page, while height only updates its text and shows a toast. The activity exits
                // in both cases.
                if (isWeight) {
                    (data as WeightRecordActivity).run { binding.tvWeight.text = result; utils.UiUtils.toastThen(this, "体重记录保存成功！", 0L, null, 14); refreshList(true) }
                } else {
                    (data as WeightRecordActivity).run { binding.tvHeight.text = result; utils.UiUtils.toastThen(this, "身高修改成功!", 0L, null, 14) }
                }
                (data as WeightRecordActivity).exit()
            }
            else -> {
                // p1 must be a Bundle here; it is filled in place and nothing is returned.
                val bundle = p1 as Bundle
                bundle.putBoolean("isWeight", isWeight)
                bundle.putString("data", data as String)
            }
        }
    }
}
