package handlers

import android.content.Intent
import android.view.View
import com.dalbenix.nhealthywalk.dialog.SelectDateHmsDialog
import com.dalbenix.nhealthywalk.ui.water.WaterFragment
import com.dalbenix.nhealthywalk.ui.water.WaterKnowledgeActivity
import w5.PreferenceHelper
import java.util.Locale

/**
 * Clicks of the water page: 1 check in a cup, 3 water reminder, 5 medicine reminder, 7 sitting reminder (each a time
 * of day, picked in the time dialog, stored and shown), 8 water knowledge.
 */
class WaterClickHandler(private val act: WaterFragment, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Actions other than 1, 3, 5, 7 and 8 do nothing.
        when (action) {
            1 -> (act.viewModel as WaterViewModel).checkIn()
            3, 5, 7 -> {
                val dialog = SelectDateHmsDialog()
                // The third callback value is ignored; only hour and minute are stored.
                dialog.timeCallback = functions.DialogOption { hour, minute, _ ->
                    PreferenceHelper.put(String.format(Locale.US, "%02d:%02d", hour, minute), KEYS.getValue(action))
                    // The labels are redrawn right away so the new time shows without reopening
                    // the page.
                    showReminders(act)
                }
                // Each reminder's dialog gets its own tag, e.g. "remind_3".
                dialog.show(act.childFragmentManager, "remind_$action")
            }
            8 -> act.startActivity(Intent(act.requireContext(), WaterKnowledgeActivity::class.java))
        }
    }

    companion object {
        /**
         * The same keys are used to store and to read; a key changed in one place only would lose
         * the time.
         */
        val KEYS = mapOf(3 to "WaterRemindTime", 5 to "MedicineRemindTime", 7 to "SitRemindTime")

        /** Each reminder's label, with its stored time when one is set. */
        fun showReminders(fragment: WaterFragment) {
            // Returns without a binding, as when the view is gone.
            val b = fragment.binding ?: return
            val views = mapOf(3 to (b.tvWaterRemind to "喝水提醒"), 5 to (b.tvMedicineRemind to "吃药提醒"), 7 to (b.tvSitRemind to "久坐提醒"))
            for ((key, pair) in views) {
                val time = PreferenceHelper.get("", KEYS.getValue(key)) as String
                // An empty stored time shows the label alone, e.g. "喝水提醒"; otherwise "喝水提醒 07:05".
                pair.first.text = if (time.isEmpty()) pair.second else "${pair.second} $time"
            }
        }
    }
}
