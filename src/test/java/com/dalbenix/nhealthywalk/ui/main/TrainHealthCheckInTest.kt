/*
 * Checks that a day's check-in on the check-in page lasts past its host activity. The page is
 * opened in one host, checked in once, then opened again in a second host class and read back.
 * Both hosts get the page class through the "clazz" extra. The second page can only show 累计打卡1天 if
 * the check-in outlived the first activity.
 */
package com.dalbenix.nhealthywalk.ui.main

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.app.Activity
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity
import com.dalbenix.nhealthywalk.ui.StubActivity
import com.hnjm.jhealthywalk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrainHealthCheckInTest {

    /**
     * Builds the given host with HealthCheckInFragment named in "clazz" and runs it through setup.
     * It then moves the main looper clock on by one second before returning the activity.
     */
    private fun open(host: Class<out Activity>): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), host)
            .putExtra("clazz", HealthCheckInFragment::class.java.name)
        val activity = Robolectric.buildActivity(host, intent).setup().get()
        // The click helper ignores clicks within 500 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun checkedDayStaysCheckedAfterRestart() {
        val first = open(PlaceholderActivity::class.java)
        assertEquals("累计打卡0天", first.findViewById<TextView>(R.id.tv_total_days)!!.text.toString())
        first.findViewById<android.view.View>(R.id.btn_check_in)!!.performClick()
        assertEquals("连续打卡1天", first.findViewById<TextView>(R.id.tv_continuous_days)!!.text.toString())

        // The other build's host shows the same page.
        val again = open(StubActivity::class.java)
        assertEquals("累计打卡1天", again.findViewById<TextView>(R.id.tv_total_days)!!.text.toString())
        assertEquals("连续打卡1天", again.findViewById<TextView>(R.id.tv_continuous_days)!!.text.toString())
    }
}
