package callbacks

import android.os.Handler
import android.os.Looper
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment
import java.util.TimerTask

/** The home's today refresh every 10 minutes; 4: StepBreatheFragment shows today's stored steps again. */
class TodayStepTimerTask(private val fragment: StepBreatheFragment, private val id: Int) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            if (fragment.view != null) fragment.updateStepDisplay(StepBreatheFragment.INITIAL_STEPS)
        }
    }
}
