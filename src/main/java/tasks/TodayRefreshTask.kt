package tasks

import android.os.Handler
import android.os.Looper
import com.dalbenix.nhealthywalk.ui.main.HealthyWalkHomeFragment
import java.util.TimerTask

/** A home's today refresh every 10 minutes; 1: HealthyWalkHomeFragment shows today's stored steps again. */
class TodayRefreshTask(private val fragment: HealthyWalkHomeFragment, private val id: Int) : TimerTask() {
    override fun run() {
        // Posted to the main thread because timer threads cannot touch views. Skipped when the
        // fragment has no view.
        Handler(Looper.getMainLooper()).post { if (fragment.view != null) fragment.updateSteps(HealthyWalkHomeFragment.DEFAULT_VALUE) }
    }
}
