package com.dalbenix.nhealthywalk.ui.clock

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import clicks.ClickUtils
import com.bumptech.glide.c
import com.bumptech.glide.e
import com.dalbenix.nhealthywalk.databinding.ActivityMedicineRemindBinding
import com.dalbenix.nhealthywalk.ui.BaseActivity
import java.util.Calendar
import java.util.TimeZone

/**
 * Medicine reminders, as the water reminder page keeps its own: each switch adds a daily calendar event with a
 * reminder at its hour ("吃药提醒"), whose id is stored under MedicineRemindN; switching off deletes that event.
 */
class MedicineRemindActivity : BaseActivity<ActivityMedicineRemindBinding>() {
    private val hours = intArrayOf(8, 12, 18)
    private val prefs by lazy { getSharedPreferences("medicine_remind", Context.MODE_PRIVATE) }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityMedicineRemindBinding.inflate(layoutInflater)

    override fun setupViews() {
        ClickUtils.click(200L, binding.ivBack) { finish() }
    }

    override fun initData() {
        listOf(binding.sbRemind1, binding.sbRemind2, binding.sbRemind3).forEachIndexed { i, switch ->
            switch.isChecked = prefs.getLong("MedicineRemind${i + 1}", 0L) != 0L
            switch.setOnCheckedChangeListener { button, checked -> setReminder(button, checked, i) }
        }
    }

    private fun setReminder(button: CompoundButton, checked: Boolean, index: Int) {
        val key = "MedicineRemind${index + 1}"
        if (!e.B(this, Manifest.permission.WRITE_CALENDAR) || !e.B(this, Manifest.permission.READ_CALENDAR)) {
            // Without permission the switch goes back and the permission is asked for.
            button.setOnCheckedChangeListener(null)
            button.isChecked = !checked
            button.setOnCheckedChangeListener { b, on -> setReminder(b, on, index) }
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), 1)
            return
        }
        if (checked) {
            val id = insertReminderEvent(hours[index], button.text.toString())
            if (id != null) prefs.edit().putLong(key, id).apply() else c.C(this, "未找到可用的日历")
        } else {
            contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, prefs.getLong(key, 0L)), null, null)
            prefs.edit().putLong(key, 0L).apply()
        }
    }

    /** A daily event at the hour with a reminder at its start, in the first calendar; its id, or null. */
    private fun insertReminderEvent(hour: Int, description: String): Long? {
        val calendarId = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return null
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.timeInMillis
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, "吃药提醒")
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }
        val eventId = contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)?.let { ContentUris.parseId(it) } ?: return null
        contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
        return eventId
    }
}
