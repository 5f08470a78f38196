/*
 * Adds a daily repeating reminder to the device calendar through the CalendarContract provider. It
 * takes the first calendar row the query returns and builds a ten-minute event starting today at
 * the given hour, in the default time zone. It inserts the event, then attaches an alert reminder
 * to the new event's id. A missing calendar or a failed event insert returns null; the reminder
 * insert's result is not checked.
 */
package calendar

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.Calendar
import java.util.TimeZone

object CalendarHelper {
    /** Adds a daily event at the hour with an alert in the first calendar; its id, or null when none was added. */
    @JvmStatic
    fun insertReminderEvent(context: Context, hour: Int, title: String, description: String): Long? {
        val resolver = context.contentResolver
        // A null cursor or an empty calendar table returns null here.
        val calendarId = resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return null
        // Gives today's date at hour:00:00.000; for example, hour 8 gives 08:00 today, even if
        // that time has already passed.
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, start)
            // A repeating event takes DURATION instead of an end time; PT10M is ten minutes.
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }
        // Reads the new row's id from the last segment of the returned URI; a null URI or a
        // non-numeric segment returns null.
        val eventId = resolver.insert(CalendarContract.Events.CONTENT_URI, event)?.lastPathSegment?.toLongOrNull()
            ?: return null
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            // Zero minutes makes the alert fire at the event's start.
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        return eventId
    }
}
