package waterclock

import android.widget.CompoundButton
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity

/** The five water reminders: hour of the day and the calendar event's description. */
private val REMINDER_HOURS = intArrayOf(9, 11, 14, 16, 19)
/**
 * Same length and order as REMINDER_HOURS: index i pairs hour i with text i.
 */
private val REMINDER_TEXTS = arrayOf("第1杯水", "第2杯水", "第3杯水", "第4杯水", "第5杯水")

/** The switch of reminder index (0..4) turns its calendar reminder on or off. */
class ReminderSwitchListener(private val activity: CsyzmWaterClockActivity, private val index: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Index 0 rings at 9 and is stored under "WaterRemind1"; an index outside 0..4 throws on
        // the array read.
        activity.setReminder(button, checked, REMINDER_HOURS[index], REMINDER_TEXTS[index], "WaterRemind${index + 1}")
    }
}

/** The calendar permission was refused: the switch goes back off. */
class SwitchResetListener(private val button: CompoundButton, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Setting isChecked to false fires the switch's change listener, if one is set and the
        // switch was on.
        button.isChecked = false
    }
}

/** The calendar permission was granted: the reminder is set as asked. */
class ReminderPermissionCallback(
    private val activity: CsyzmWaterClockActivity,
    private val reminderTime: Int,
    private val description: String,
    private val prefKey: String,
    private val button: CompoundButton
) : () -> Unit {
    override fun invoke() {
        activity.setReminder(button, true, reminderTime, description, prefKey)
    }
}
