/*
 * A timer task that, for kind 1 only, launches the fragment's upload of today's steps in the
 * fragment's lifecycle scope; other kinds do nothing.
 */
package callbacks

import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import java.util.TimerTask
import kotlinx.coroutines.launch

/** The home tab's ten-minute timer: 1 uploads today's steps. */
class MainTimerTask(private val fragment: MainFragment, private val kind: Int) : TimerTask() {
    override fun run() {
        when (kind) {
            1 -> fragment.lifecycleScope.launch { fragment.submitTodaySteps() }
        }
    }
}
