/*
 * Lets the user pick today's mood from five labeled icons: a tap stores the mood and today's date
 * through SpUtils, and initData re-reads the stored mood into the text line.
 */
package com.dalbenix.nhealthywalk.ui.sport

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.util.SpUtils
import com.dalbenix.nhealthywalk.ui.BaseActivity
import com.hnjm.jhealthywalk.R

/** Today's mood, one of five: it is kept with today's date (SpUtils.getMood reads it back) and shown. */
class MoodRecordActivity : BaseActivity<ViewBinding>() {
    private val moods = listOf("狂喜", "开心", "还行", "不爽", "超烂")
    private lateinit var moodRow: LinearLayout
    private lateinit var moodText: TextView

    /**
     * The layout is inflated by hand and wrapped in a ViewBinding whose root is that view; the two
     * views are looked up here, before setupViews and initData use them.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_mood_record, null, false)
        moodRow = root.findViewById<LinearLayout>(R.id.ll_moods)!!
        moodText = root.findViewById<TextView>(R.id.tv_mood)!!
        return ViewBinding { root }
    }

    override fun setupViews() {
        for (mood in moods) {
            val icon = TextView(this)
            icon.setCompoundDrawablesWithIntrinsicBounds(0, SpUtils.getMoodIcon(mood), 0, 0)
            icon.text = mood
            icon.gravity = Gravity.CENTER
            icon.setOnClickListener {
                SpUtils.putValue(mood, "NSTEP_MOOD")
                SpUtils.putValue(SpUtils.getTodayDate(), "NSTEP_MOOD_TIME")
                initData()
            }
            // Width 0 with weight 1 gives each of the five icons an equal share of the row, 160
            // pixels high.
            moodRow.addView(icon, LinearLayout.LayoutParams(0, 160, 1f))
        }
    }

    override fun initData() {
        moodText.text = SpUtils.getMood().ifEmpty { "今天心情如何？" }
    }
}
