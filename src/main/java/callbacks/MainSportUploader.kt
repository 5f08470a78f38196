/*
 * Does the same step upload as the StepBreatheFragment collector, but takes SportViewModel from
 * MainActivity; for 5234 steps the third argument is the text 5234.
 */
package callbacks

import com.dalbenix.nhealthywalk.ui.main.MainActivity
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel

/**
 * 在 [MainActivity] 中提交运动数据.
 */
internal suspend fun mainSportUploader(activity: MainActivity) {
    val steps = utils.AppHelper.getTodaySteps()
    val sportViewModel: SportViewModel = activity.sportViewModel.value
    val stepsText = steps.toString()
    sportViewModel.saveMotionLog("0", "3", stepsText, "0", "0")
}
