package callbacks

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment
import java.util.TimerTask
import kotlinx.coroutines.launch

/** The home's today refresh every 10 minutes; 4: StepBreatheFragment shows today's stored steps again and uploads them. */
class TodayStepTimerTask(private val fragment: StepBreatheFragment, private val id: Int) : TimerTask() {
    override fun run() {
        // Views must not be touched from the timer thread. The redraw is posted to the main thread
        // and skipped once the view is gone.
        Handler(Looper.getMainLooper()).post {
            if (fragment.view != null) fragment.updateStepDisplay(StepBreatheFragment.INITIAL_STEPS)
        }
        fragment.lifecycleScope.launch { mainSportUploadCollector(fragment) }
    }
}
