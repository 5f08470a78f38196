/*
 * Starts CsyzmWaterClockActivity only if loadDrinkWater returns Success; on any other result it
 * returns without any message.
 */
package callbacks

import android.content.Intent
import com.dalbenix.nhealthywalk.ui.clock.ClockViewModel
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import result.Success

suspend fun MainFragment.openWaterClock() {
    val viewModel = clockViewModelLazy.value as ClockViewModel
    val result = viewModel.loadDrinkWater()
    if (result is Success<*>) {
        startActivity(Intent(getActivity(), CsyzmWaterClockActivity::class.java))
    }
}
