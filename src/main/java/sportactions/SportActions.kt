package sportactions

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModelProvider
import utils.UiUtils
import com.dalbenix.nhealthywalk.databinding.ActivitySportBinding
import com.dalbenix.nhealthywalk.ui.sport.SportActivity
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel
import java.util.Locale
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import viewutil.ClickUtils

/** The session screen's actions: 0 back and 3 stop (end the session), 1 pause, 2 go on. */
class SportAction(private val context: SportActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (type) {
            // Pause goes through finishSport(false), the same call used for back and stop.
            1 -> context.finishSport(false)
            2 -> SportActivity.startCountDown(context)
            else -> {
                // finishSport is called only while the session is running, and the stop dialog is
                // shown either way.
                if (context.isRunning) context.finishSport(false)
                context.showStopDialog()
            }
        }
    }
}

/** 0: the start countdown is over and the session starts counting; 3: the session ends without a log. */
class SportFinishAction(private val activity: SportActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            // The countdown overlay is hidden before the session count and the step service start.
            ClickUtils.gone(activity.binding.llDownTime)
            SportActivity.startCountDown(activity)
            activity.startStepService()
        } else {
            // Type 3, or any other value, closes the screen without saving.
            activity.finish()
        }
    }
}

/** The start countdown (type 0): shows 3, 2, 1 a second apart, then runs the action on the main thread. */
class StepUpdateTask(
    private val activity: SportActivity,
    private val index: Ref.IntRef,
    private val binding: ActivitySportBinding,
    private val action: () -> Unit,
    private val type: Int,
) : TimerTask() {
    override fun run() {
        // Decremented before display, so index starts one above the first number shown: 4 shows 3,
        // 2, 1.
        index.element--
        val left = index.element
        // Cancelled here, on the timer's thread, so that it cannot run again before the main thread starts the session.
        if (left <= 0) cancel()
        // left is a copy taken on the timer thread, so each posted update shows its own tick's
        // value.
        activity.runOnUiThread {
            if (left > 0) {
                binding.tvDownTime.text = left.toString()
            } else {
                // Runs once, at left 0. The task was already cancelled on the timer thread.
                action()
            }
        }
    }
}

/** Counts the session's time up from the elapsedMillis it started at, in whole seconds, shown as HH:mm:ss. */
class SportCountDownTimer(private val activity: SportActivity) : CountDownTimer(Long.MAX_VALUE, 1000L) {
    /**
     * Resumes from the time already counted, so pause and go on keep adding to it.
     */
    private val startMillis = activity.elapsedMillis
    private val startedAt = SystemClock.elapsedRealtime()

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds of real elapsed time, in ms. For example, 2750 ms since start adds 2000.
        // Using real time rather than counting ticks keeps late ticks from drifting the total.
        activity.elapsedMillis = startMillis + ((SystemClock.elapsedRealtime() - startedAt) / 1000 * 1000).toInt()
        val seconds = activity.elapsedMillis / 1000
        // Locale.US keeps ASCII digits whatever the device language. For example, 3725 s shows
        // 01:02:05.
        activity.binding.tvSportTime.text =
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * Never reached, because the timer spans Long.MAX_VALUE ms. It stops only when cancelled.
     */
    override fun onFinish() {
    }
}

/**
 * Ends a session worth keeping: its log (sport, type, steps, seconds, target km) is saved to the server, and the
 * session screen closes.
 */
class ReachTargetCoroutine(private val activity: SportActivity, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ViewModelProvider(activity)[SportViewModel::class.java]
        // Elapsed time is sent in whole seconds: 125000 ms goes as "125".
        viewModel.saveMotionLog(
            activity.motionId.toString(),
            activity.sportType.toString(),
            activity.sportSteps.toString(),
            (activity.elapsedMillis / 1000).toString(),
            activity.targetDistance,
        )
        UiUtils.toast(activity, "运动记录已保存")
        activity.finish()
    }
}
