/*
 * A timer task that, for any kind, launches today's step upload in the activity's lifecycle scope,
 * so the upload runs there rather than on the timer thread.
 */
package callbacks

import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.main.MainActivity
import kotlinx.coroutines.launch
import java.util.TimerTask

/** MainActivity's ten-minute task (kind 0): uploads today's steps. */
class TodayTimerTask(val activity: MainActivity, val kind: Int) : TimerTask() {
    override fun run() {
        activity.lifecycleScope.launch { mainSportUploader(activity) }
    }
}
