/*
 * Robolectric tests of three clock pages. The water clock clocks in a cup on opening. The sport
 * clock's status changes from not clocked in to clocked in on a click. The drink-water page adds a
 * drink and sets a target from its dialog. Results arrive after background work, so waitFor polls
 * the main looper.
 */
package com.dalbenix.nhealthywalk.home

import android.os.Looper
import android.widget.TextView
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import com.dalbenix.nhealthywalk.ui.clock.DrinkWaterActivity
import com.dalbenix.nhealthywalk.ui.clock.SportClockActivity
import com.hnjm.jhealthywalk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeClockTest {
    /**
     * Tries up to 100 times, 20 ms apart, draining the main looper each time. On timeout it
     * returns silently, so the assertion after it reports the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    // Opened with no cup yet today, the page clocks one in; it shows the day's intake and what is left of 2000 ml.
    @Test
    fun waterClockClocksInACupOnOpening() {
        val activity = Robolectric.buildActivity(CsyzmWaterClockActivity::class.java).setup().get()
        // Reads a text such as "250ml" as 250; text that is not a number followed by "ml" throws.
        fun ml(id: Int) = activity.findViewById<TextView>(id)!!.text.toString().removeSuffix("ml").toInt()
        waitFor { ml(R.id.tv_today_water) > 0 }
        assertTrue(ml(R.id.tv_today_water) > 0)
        assertEquals(2000, ml(R.id.tv_today_water) + ml(R.id.tv_remaining_water))
    }

    @Test
    fun sportClockClocksIn() {
        val activity = Robolectric.buildActivity(SportClockActivity::class.java).setup().get()
        val status = activity.findViewById<TextView>(R.id.tv_status)!!
        waitFor { status.text.isNotEmpty() }
        assertEquals("今日未打卡", status.text.toString())
        activity.findViewById<TextView>(R.id.tv_clock_in)!!.performClick()
        waitFor { status.text.toString() == "今日已打卡" }
        assertEquals("今日已打卡", status.text.toString())
    }

    @Test
    fun drinkWaterAddsADrinkAndSetsTheTarget() {
        val activity = Robolectric.buildActivity(DrinkWaterActivity::class.java).setup().get()
        activity.binding.stvDrinkWater.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.adapter.itemCount)

        activity.binding.ivSet.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // Confirmed without any edit, the dialog sets the target to 4000.
        assertEquals("4000", activity.binding.tvTargetDrinkWater.text.toString())
    }
}
