/*
 * Reads today's step count from AppHelper and submits it, converted to a decimal string, through
 * the fragment's SportViewModel.saveMotionLog with fixed values in the other four arguments.
 */
package callbacks

import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel

/**
 * 在 [StepBreatheFragment] 中提交运动数据.
 */
internal suspend fun mainSportUploadCollector(fragment: StepBreatheFragment) {
    val steps = utils.AppHelper.getTodaySteps()
    val sportViewModel: SportViewModel = fragment.sportViewModel.value
    val stepsText = steps.toString()
    sportViewModel.saveMotionLog("0", "3", stepsText, "0", "0")
}
