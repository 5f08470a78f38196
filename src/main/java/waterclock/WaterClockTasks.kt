/*
 * Coroutine bodies for the water-clock screen. Each one gets the activity's ClockViewModel, awaits
 * a load or a clock-in call, and passes the result to a shared display step. Only a Success result
 * reaches updateWaterProgress; any other result leaves the screen as it was.
 */
package waterclock

import androidx.lifecycle.ViewModelProvider
import com.dalbenix.nhealthywalk.api.model.DrinkWater
import com.dalbenix.nhealthywalk.ui.clock.ClockViewModel
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import result.ApiResult
import result.Success

/**
 * A provider on the activity returns the same ClockViewModel on each call while the activity's
 * store lives, so both tasks share it.
 */
private fun CsyzmWaterClockActivity.clockViewModel() = ViewModelProvider(this)[ClockViewModel::class.java]

private fun CsyzmWaterClockActivity.show(result: ApiResult<DrinkWater>) {
    if (result is Success) {
        CsyzmWaterClockActivity.updateWaterProgress(this, result.data.userNum, result.data.status, result.data.time)
    }
}

/** Loads today's water clock and shows it. */
class WaterClockLoadTask(private val activity: CsyzmWaterClockActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.show(activity.clockViewModel().loadDrinkWater())
    }
}

/** Clocks in a cup of water and shows the day's water clock after it. */
class WaterClockCheckTask(private val activity: CsyzmWaterClockActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.show(activity.clockViewModel().clockInDrinkWater())
    }
}
