package breathrecord

import android.view.View
import com.dalbenix.nhealthywalk.ui.breath.BreatheTrainRecordActivity

/** The record screen's clicks: 0 back; 1 details, opening or closing every training's phase list. */
class ClickAction(private val activity: BreatheTrainRecordActivity, private val id: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (id == 0) {
            activity.finish()
            return
        }
        val adapter = activity.mAllAdapter.value
        // If any entry is collapsed, all are expanded; all are closed only when every entry is
        // already open. An empty list changes nothing.
        val expand = adapter.data.any { !it.expanded }
        adapter.data.forEach { it.expanded = expand }
        adapter.notifyDataSetChanged()
    }
}
