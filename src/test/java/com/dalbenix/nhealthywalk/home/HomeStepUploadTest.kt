/*
 * Robolectric test that each MainActivity start uploads the day's step total as that day's only
 * sport record. A first start runs with 3210 steps and a second with 4321. Afterwards the sport
 * log must list the 144 kcal record once and the 107 kcal record not at all. Consent and the VIP
 * offer are stored as done before each test, so the start-up chain shows no dialog.
 */
package com.dalbenix.nhealthywalk.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbenix.nhealthywalk.ui.main.MainActivity
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity
import com.google.android.material.tabs.TabLayout
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.hnjm.jhealthywalk.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeStepUploadTest {
    @Before
    fun started() {
        EventBus.getDefault().removeAllStickyEvents()
        AdLocalCache.setPrivacyAgree(true)
        AdLocalCache.setVipDialogShowed(true)
    }

    /**
     * Waits 20 ms of real time for background work, then advances the main looper by 100 ms.
     */
    private fun idle() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The rows 运动记录 lists once its load is done (a fresh page each time, as the user opens it again). */
    private fun records(page: SportLogActivity): List<String> {
        // Polls up to 100 times until the list has rows. It then measures and lays out the
        // RecyclerView so every row has a view holder, and returns each row's tv_log_time text. An
        // empty result means nothing loaded in time.
        val rows = page.findViewById<RecyclerView>(R.id.rcv_log)!!
        repeat(100) {
            idle()
            if (rows.adapter!!.itemCount > 0) {
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
                rows.layout(0, 0, 1080, 4000)
                return (0 until rows.adapter!!.itemCount).map {
                    rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_log_time)!!.text.toString()
                }
            }
        }
        return emptyList()
    }

    @Test
    fun eachStartUploadsTheDaysTotalAsTheDaysOneRecord() {
        // The first start uploads the day's 3210 steps (107 kcal).
        utils.AppHelper.saveTodaySteps(3210)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        // Opens a fresh sport log up to 50 times until the first upload is listed, so the second
        // start comes after it is stored. The loop does not fail if the upload never shows.
        for (i in 0 until 50) {
            if ("用时00:00:00 | 消耗107千卡" in records(Robolectric.buildActivity(SportLogActivity::class.java).setup().get())) break
        }

        // The second start, later the same day, uploads the day's new total; the user opens 运动记录 from 我的.
        utils.AppHelper.saveTodaySteps(4321)
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = second.get()
        idle()
        // The third tab is selected, and the decor view is measured and laid out at 480 by 800 so
        // tv_sport_log can take the click.
        main.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.select()
        main.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        main.window.decorView.layout(0, 0, 480, 800)
        idle()
        var seen = emptyList<String>()
        for (i in 0 until 50) {
            main.findViewById<View>(R.id.tv_sport_log)!!.performClick()
            idle()
            val opened = shadowOf(main).nextStartedActivity
            seen = records(Robolectric.buildActivity(SportLogActivity::class.java, opened).setup().get())
            if ("用时00:00:00 | 消耗144千卡" in seen) break
        }
        // One record of the day (4321 steps: 144 kcal); the first start's upload is not listed beside it.
        assertEquals(1, seen.count { it.endsWith("消耗144千卡") })
        assertEquals(0, seen.count { it.endsWith("消耗107千卡") })
        second.pause().stop().destroy()
    }
}
