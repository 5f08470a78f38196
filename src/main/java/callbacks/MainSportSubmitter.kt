/*
 * Reads today's step count and passes it as the third argument to saveMotionLog, between fixed
 * string values.
 */
package callbacks

import com.dalbenix.nhealthywalk.ui.main.MainFragment
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel

suspend fun MainFragment.submitTodaySteps() {
    val count = utils.AppHelper.getTodaySteps()
    val viewModel = sportViewModelLazy.value as SportViewModel
    viewModel.saveMotionLog("0", "3", count.toString(), "0", "0")
}
