/*
 * Walks one breathing session end to end. MainActivity's first tab opens the 能量 training, the
 * rounds are cut to one, and the session runs on its timer until it shows completion. A freshly
 * built record screen is then checked for what was stored. The training activity is built from the
 * very intent MainActivity started, so it receives the same extras.
 */
package com.dalbenix.nhealthywalk.ui.train

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.dalbenix.nhealthywalk.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.dalbenix.nhealthywalk.ui.breath.BreatheTrainRecordActivity
import com.dalbenix.nhealthywalk.ui.breath.TrainSetActivity
import com.hnjm.jhealthywalk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrainBreathTest {

    /**
     * Runs all work queued on the main looper; it is called after each step that posts to it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun chosenTrainingRunsAndItsRecordShows() {
        // From the start: MainActivity's tab 训练 shows TrainFragment.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = home.get()
        val tabs = host.findViewById<TabLayout>(R.id.tab_layout)!!
        tabs.getTabAt(0)!!.select()
        val root = host.window.decorView
        // Gives the window a fixed 480×800 size and lays it out, so the tab's views have real
        // bounds before they are clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        idle()
        host.findViewById<TextView>(R.id.tv_nl)!!.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(TrainSetActivity::class.java.name, started.component!!.className)

        val training = Robolectric.buildActivity(TrainSetActivity::class.java, started).setup()
        val train = training.get()
        assertEquals("能量", train.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // Three taps on the minus control must bring the shown rounds to 1组.
        repeat(3) { train.findViewById<TextView>(R.id.tv_minus)!!.performClick() }
        assertEquals("1组", train.findViewById<TextView>(R.id.tv_rounds)!!.text.toString())
        train.findViewById<TextView>(R.id.btn_start)!!.performClick()
        val phase = train.findViewById<TextView>(R.id.tv_phase)!!
        assertEquals("吸气", phase.text.toString())
        // One round of 能量 is 2 s inhale, 2 s exhale and 2 s hold, ticked by the training's timer.
        val end = System.currentTimeMillis() + 15_000
        while (phase.text.toString() != "训练完成" && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            idle()
        }
        assertEquals("训练完成", phase.text.toString())

        // A new screen (as after a restart) reads the stored record.
        val record = Robolectric.buildActivity(BreatheTrainRecordActivity::class.java).setup().get()
        idle()
        val all = record.findViewById<RecyclerView>(R.id.rv_all_list)!!
        // Four entries are expected in the all-records list once the finished session has been
        // stored.
        assertEquals(4, all.adapter!!.itemCount)
        val total = record.findViewById<RecyclerView>(R.id.rv_total_list)!!
        // A RecyclerView creates view holders only when laid out. The list is therefore measured
        // unbounded and placed in a 1000×1000 box first; without this,
        // findViewHolderForAdapterPosition would find no holder for position 0.
        total.measure(0, 0); total.layout(0, 0, 1000, 1000)
        val inhaleTime = total.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_time)!!
        // Row 0 must show 2秒, the 2 s inhale of one 能量 round.
        assertEquals("2秒", inhaleTime.text.toString())
        // Closing the pages stops their timers, which would otherwise run on into later tests.
        training.pause().stop().destroy()
        home.pause().stop().destroy()
    }
}
