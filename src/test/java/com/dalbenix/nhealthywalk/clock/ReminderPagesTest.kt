/*
 * Robolectric tests that the water and medicine reminder pages add a calendar event when their
 * switch is turned on and the calendar permission is granted. The switch stays on when the page is
 * reopened, and turning it off removes the event. One helper runs the same sequence for both
 * pages, given each page's switch id and event title.
 */
package com.dalbenix.nhealthywalk.clock

import android.app.Activity
import android.os.Looper
import android.provider.CalendarContract
import android.widget.CompoundButton
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import com.dalbenix.nhealthywalk.ui.clock.MedicineRemindActivity
import com.hnjm.jhealthywalk.R
import host.DeviceCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The water and medicine reminder pages keep each switched-on reminder as an event in the device's calendar. */
@RunWith(RobolectricTestRunner::class)
class ReminderPagesTest {
    /**
     * Registers DeviceCalendar before each test; the titles helper then queries the calendar
     * Events URI through the content resolver.
     */
    @Before
    fun calendar() = DeviceCalendar.register()

    /**
     * Reads the TITLE column of every event row into a list; use closes the cursor, and an empty
     * table gives an empty list.
     */
    private fun titles(activity: Activity): List<String> =
        activity.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.TITLE), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /** Switched on, the page asks for the calendar; once granted the reminder is on, and stays on when the page opens
     * again; switched off there, its event is deleted. */
    private fun <T : Activity> switchOnAndOff(page: Class<T>, switchId: Int, title: String) {
        val first = Robolectric.buildActivity(page).setup().get()
        first.findViewById<CompoundButton>(switchId)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click must have requested a permission. Exactly what was asked is granted, and the
        // all-zero results array reports each grant as PERMISSION_GRANTED.
        val asked = shadowOf(first).lastRequestedPermission
        shadowOf(first.application).grantPermissions(*asked.requestedPermissions)
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.findViewById<CompoundButton>(switchId)!!.isChecked)
        assertEquals(listOf(title), titles(first))

        val again = Robolectric.buildActivity(page).setup().get()
        val switch = again.findViewById<CompoundButton>(switchId)!!
        assertTrue(switch.isChecked)
        switch.performClick()
        assertEquals(emptyList<String>(), titles(again))
        // A third, fresh page shows the switch off, so turning it off was stored as well as the
        // event being deleted.
        assertFalse(Robolectric.buildActivity(page).setup().get().findViewById<CompoundButton>(switchId)!!.isChecked)
    }

    @Test
    fun waterReminderIsKeptInTheCalendar() = switchOnAndOff(CsyzmWaterClockActivity::class.java, R.id.sb_shake1, "喝水提醒")

    @Test
    fun medicineReminderIsKeptInTheCalendar() = switchOnAndOff(MedicineRemindActivity::class.java, R.id.sb_remind2, "吃药提醒")
}
