/*
 * Handles clicks on the weight record screen: kind 0 finishes it, kind 1 saves the shown height
 * text, and other kinds save the shown weight text.
 */
package app.user.actions

import android.view.View
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity

class WeightRecordClickHandler(private val activity: WeightRecordActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> WeightRecordActivity.save(activity, false, activity.binding.tvHeight.text.toString())
            else -> WeightRecordActivity.save(activity, true, activity.binding.tvWeight.text.toString())
        }
    }
}
