package handlers

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import w5.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The water page's state: ml drunk today, the stage (0 check-in open, 1 counting down, 2 done) and seconds left. */
data class WaterState(val amount: Int, val stage: Int, val seconds: Int)

/** Water check-ins of the day: each adds CUP ml, the next opens WAIT_SECONDS later, the day is done at GOAL ml. */
class WaterViewModel : ViewModel() {
    /**
     * State is read from preferences when the view model is made.
     */
    private val _state = MutableStateFlow(load())
    val state: StateFlow<WaterState> = _state

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun load(): WaterState {
        // The amount counts only when the stored day is today; on a new day it starts again at 0
        // without clearing the store.
        val amount = if (PreferenceHelper.get("", KEY_DAY) == today()) PreferenceHelper.get(0, KEY_AMOUNT) as Int else 0
        // Negative once the next check-in time has passed. Next at now + 1 800 000 ms gives 1800.
        val left = ((PreferenceHelper.get(0L, KEY_NEXT) as Long) - System.currentTimeMillis()) / 1000
        // Reaching the goal wins over a running countdown: after five cups, 5 × 400 = 2000 ml, the
        // stage is 2.
        val stage = if (amount >= GOAL) 2 else if (left > 0) 1 else 0
        return WaterState(amount, stage, if (stage == 1) left.toInt() else 0)
    }

    /** A check-in: only while the stage is 0. */
    fun checkIn() {
        // Stages 1 and 2 ignore the tap.
        if (_state.value.stage != 0) return
        val amount = _state.value.amount + CUP
        PreferenceHelper.put(today(), KEY_DAY)
        PreferenceHelper.put(amount, KEY_AMOUNT)
        // The next check-in opens 1800 s (30 min) later. The 1000L keeps the product a long.
        PreferenceHelper.put(System.currentTimeMillis() + WAIT_SECONDS * 1000L, KEY_NEXT)
        // Reloaded from the store so the state always matches what a later load reads.
        _state.value = load()
    }

    /** Reads the state again, as when a countdown ends. */
    fun refresh() {
        _state.value = load()
    }

    companion object {
        const val CUP = 400
        const val GOAL = 2000
        const val WAIT_SECONDS = 1800
        const val KEY_DAY = "WaterCheckDay"
        const val KEY_AMOUNT = "WaterCheckAmount"
        const val KEY_NEXT = "WaterCheckNext"
    }
}
