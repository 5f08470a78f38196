package com.dalbenix.nhealthywalk.ui.clock

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.widget.CompoundButton
import calendar.CalendarHelper
import clicks.ClickUtils
import utils.CommonUtils
import utils.UiUtils
import com.dalbenix.nhealthywalk.databinding.ActivityMedicineRemindBinding
import com.dalbenix.nhealthywalk.ui.BaseActivity
import helper.PermissionHelper

/**
 * Medicine reminders, as the water reminder page keeps its own: each switch adds a daily calendar event with a
 * reminder at its hour ("吃药提醒"), whose id is stored under MedicineRemindN; switching off deletes that event.
 */
class MedicineRemindActivity : BaseActivity<ActivityMedicineRemindBinding>() {
    /**
     * One hour per switch in order, so the first switch reminds at 8 o'clock.
     */
    private val hours = intArrayOf(8, 12, 18)
    private val prefs by lazy { getSharedPreferences("medicine_remind", Context.MODE_PRIVATE) }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityMedicineRemindBinding.inflate(layoutInflater)

    override fun setupViews() {
        ClickUtils.click(200L, binding.ivBack) { finish() }
    }

    override fun initData() {
        listOf(binding.sbRemind1, binding.sbRemind2, binding.sbRemind3).forEachIndexed { i, switch ->
            switch.isChecked = prefs.getLong("MedicineRemind${i + 1}", 0L) != 0L
            // Set after isChecked, so restoring the saved state does not call setReminder.
            switch.setOnCheckedChangeListener { button, checked -> setReminder(button, checked, i) }
        }
    }

    private fun setReminder(button: CompoundButton, checked: Boolean, index: Int) {
        val key = "MedicineRemind${index + 1}"
        if (!CommonUtils.hasPermission(this, Manifest.permission.WRITE_CALENDAR) || !CommonUtils.hasPermission(this, Manifest.permission.READ_CALENDAR)) {
            // As on the water page: switching on asks for the permission; granted, the reminder is set, refused, the
            // switch goes back off.
            if (checked) PermissionHelper.request(this, { button.isChecked = false }, { setReminder(button, true, index) })
            // Without both permissions nothing changes, and switching off only returns.
            return
        }
        if (checked) {
            val id = CalendarHelper.insertReminderEvent(this, hours[index], "吃药提醒", button.text.toString())
            // With no calendar found no id is stored, so the key stays 0 and the switch reads off
            // next time.
            if (id != null) prefs.edit().putLong(key, id).apply() else UiUtils.toast(this, "未找到可用的日历")
        } else {
            // Deletes by the stored id, then resets the key to 0 so the switch reads as off.
            contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, prefs.getLong(key, 0L)), null, null)
            prefs.edit().putLong(key, 0L).apply()
        }
    }
}
