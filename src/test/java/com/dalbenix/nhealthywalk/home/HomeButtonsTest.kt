/*
 * Robolectric test that hosts MainFragment in a plain FragmentActivity and clicks each home
 * button. It checks which activity each button starts and the url and title extras passed to the
 * browser page. It also checks that the fold button hides the sport table and changes its label.
 */
package com.dalbenix.nhealthywalk.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalbenix.nhealthywalk.databinding.FragmentMainBinding
import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import com.dalbenix.nhealthywalk.ui.clock.SportClockActivity
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import com.hncj.android.tools.bmi.BMILibActivity
import org.junit.Assert.assertEquals
import org.greenrobot.eventbus.EventBus
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeButtonsTest {
    // The start-up event is sticky; one left by another test would ask for the step permission here.
    @Before
    fun clearStickyEvents() = EventBus.getDefault().removeAllStickyEvents()

    @Test
    fun eachButtonOpensItsScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val b = fragment.binding as FragmentMainBinding

        // Clicks the view, then polls up to 100 times, draining the main looper and sleeping 20 ms
        // between tries, about two seconds in all. Some buttons start their screen only after
        // background work. Throws if nothing was started.
        fun open(view: View): Intent {
            view.performClick()
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity takes the intent off the queue, so each open call sees only
                // the start caused by its own click.
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("nothing opened")
        }

        assertEquals(SportClockActivity::class.java.name, open(b.tvClock).component!!.className)
        // No steps yet: the water clock opens after its data loads.
        assertEquals(CsyzmWaterClockActivity::class.java.name, open(b.tvWaterClock).component!!.className)
        assertEquals(BMILibActivity::class.java.name, open(b.tvAnalysis).component!!.className)
        // Each of the three sport tip rows must open SimpleBrowserActivity with the fragment's
        // matching url field and a fixed title.
        for ((view, url, title) in listOf(
            Triple(b.llMainSport1, fragment.sportUrl1, "运动安全守则"),
            Triple(b.llMainSport2, fragment.sportUrl2, "冬季运动注意事项"),
            Triple(b.llMainSport3, fragment.sportUrl3, "夏季运动注意事项")
        )) {
            val browser = open(view)
            assertEquals(SimpleBrowserActivity::class.java.name, browser.component!!.className)
            assertEquals(url, browser.getStringExtra("url"))
            assertEquals(title, browser.getStringExtra("title"))
        }

        // Folding must hide llSportTable and set the toggle text to "展开".
        b.tvFold.performClick()
        assertEquals(View.GONE, b.llSportTable.visibility)
        assertEquals("展开", b.tvFold.text.toString())
        // Closing the page stops its timers, which would otherwise run on into later tests.
        host.pause().stop().destroy()
    }
}
