/*
 * Reruns fetchDrinkWaterState on each entry to RESUMED and cancels it on leaving; suspends until
 * the lifecycle is destroyed.
 */
package callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.main.DailyLifeFragment

suspend fun DailyLifeFragment.collectDrinkWaterWhileResumed() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fetchDrinkWaterState()
    }
}
