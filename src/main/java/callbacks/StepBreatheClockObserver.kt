/*
 * Each time StepBreatheFragment is resumed, loads drink-water data through its ClockViewModel and
 * reads the status from a Success result; other results are ignored.
 */
package callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.api.model.DrinkWater
import com.dalbenix.nhealthywalk.ui.clock.ClockViewModel
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment
import result.Success

/**
 * 在 [StepBreatheFragment] 处于 RESUMED 时获取打卡状态.
 */
internal suspend fun stepBreatheClockObserver(fragment: StepBreatheFragment) {
    // The block restarts on every resume and is cancelled when the fragment drops below RESUMED.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val clockViewModel: ClockViewModel = fragment.clockViewModel.value
        val result = clockViewModel.loadDrinkWater()
        when (result) {
            is Success -> {
                val drinkWater: DrinkWater = result.data
                val status = drinkWater.status
            }
            else -> Unit
        }
    }
}
