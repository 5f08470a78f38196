/*
 * Called repeatedly by collectDrinkWaterWhileResumed; on a Success from fetchDrinkWater it updates
 * the drink-water state, and a payload other than DrinkWater throws ClassCastException.
 */
package callbacks

import com.dalbenix.nhealthywalk.api.model.DrinkWater
import com.dalbenix.nhealthywalk.ui.clock.ClockViewModel
import com.dalbenix.nhealthywalk.ui.main.DailyLifeFragment
import result.Success

suspend fun DailyLifeFragment.fetchDrinkWaterState() {
    val viewModel = clockViewModelLazy.value as ClockViewModel
    val result = viewModel.fetchDrinkWater()
    if (result is Success<*>) {
        val data = result.data as DrinkWater
        updateDrinkWaterState(data.userNum, data.status, data.time)
    }
}
