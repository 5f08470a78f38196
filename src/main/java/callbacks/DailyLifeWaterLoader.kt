/*
 * Asks ClockViewModel.loadDrinkWater and, only on Success, passes userNum, status and time to
 * updateDrinkWaterState; any other result is ignored with no feedback.
 */
package callbacks

import com.dalbenix.nhealthywalk.api.model.DrinkWater
import com.dalbenix.nhealthywalk.ui.clock.ClockViewModel
import com.dalbenix.nhealthywalk.ui.main.DailyLifeFragment
import result.Success

suspend fun DailyLifeFragment.loadDrinkWaterState() {
    val viewModel = clockViewModelLazy.value as ClockViewModel
    val result = viewModel.loadDrinkWater()
    if (result is Success<*>) {
        val data = result.data as DrinkWater
        updateDrinkWaterState(data.userNum, data.status, data.time)
    }
}
