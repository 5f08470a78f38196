package com.dalbenix.nhealthywalk.home

import android.os.Looper
import android.widget.TextView
import com.dalbenix.nhealthywalk.databinding.ActivityCsyzmWaterClockBinding
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import com.dalbenix.nhealthywalk.ui.clock.SportClockActivity
import com.hnjm.jhealthywalk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeClockTest {
    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun waterClockClocksInACupOnOpening() {
        val activity = Robolectric.buildActivity(CsyzmWaterClockActivity::class.java).setup().get()
        val binding = activity.binding as ActivityCsyzmWaterClockBinding
        waitFor { binding.tvTodayWater.text.toString() == "400ml" }
        assertEquals("400ml", binding.tvTodayWater.text.toString())
        assertEquals("1600ml", binding.tvRemainingWater.text.toString())
        assertEquals("距离下一次打卡01:00", ShadowToast.getTextOfLatestToast())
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
}
