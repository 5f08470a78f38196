/*
 * Shows today's steps, the step target and whether today's sport clock-in is done: onCreate fills
 * the step figures at once, then loads the clock-in state, and a tap on the clock-in button posts
 * one; both results go through show.
 */
package com.dalbenix.nhealthywalk.ui.clock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.util.SpUtils
import com.dalbenix.nhealthywalk.api.model.SportClockBean
import com.hnjm.jhealthywalk.R
import kotlinx.coroutines.launch
import result.ApiResult
import result.Success

/** The sport clock-in: today's steps against the target, and the day's clock-in. */
class SportClockActivity : AppCompatActivity() {
    companion object launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SportClockActivity::class.java))
        }
    }

    private val viewModel by viewModels<ClockViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sport_clock)
        ActivityCompat.requireViewById<android.view.View>(this, R.id.iv_back).setOnClickListener { finish() }
        ActivityCompat.requireViewById<TextView>(this, R.id.tv_steps).text = utils.AppHelper.getTodaySteps().toString()
        // The cast lets any numeric value SpUtils gives show as a whole number; a value that is
        // not a Number throws ClassCastException.
        ActivityCompat.requireViewById<TextView>(this, R.id.tv_target).text = "目标：" + (SpUtils.getValue(5000, "TargetCount") as Number).toInt()
        ActivityCompat.requireViewById<TextView>(this, R.id.tv_clock_in).setOnClickListener {
            lifecycleScope.launch { show(viewModel.clockInSport()) }
        }
        lifecycleScope.launch { show(viewModel.loadClockBean()) }
    }

    private fun show(result: ApiResult<SportClockBean>) {
        // Only a Success changes the view; on a Failure the status text and button stay as they
        // were.
        if (result is Success) {
            // Status 1 means clocked in today: the button is then disabled so the day cannot be
            // clocked in twice.
            val done = result.data.status == 1
            ActivityCompat.requireViewById<TextView>(this, R.id.tv_status).text = if (done) "今日已打卡" else "今日未打卡"
            ActivityCompat.requireViewById<TextView>(this, R.id.tv_clock_in).isEnabled = !done
        }
    }
}
