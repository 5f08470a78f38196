package callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows today's steps, target and stats again each time the home tab comes back. */
class StepDisplayRefreshTask(private val fragment: MainFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block starts on each resume and is cancelled when the tab leaves the resumed state,
        // so the display is refreshed every time the tab comes back.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.updateStepDisplay(0)
        }
    }
}

/** Loads the sport clock-in state. */
class ClockStatusLoadTask(private val fragment: MainFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainClockStatusCollector(fragment)
    }
}

/** Shows the stats again on each event of the home tab's view model. */
class CalculateStatsTask(private val fragment: MainFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects until the coroutine is cancelled, redrawing once per event.
        fragment.viewModel.events.collect { fragment.updateStepDisplay(0) }
    }
}
