/*
 * Runs one fixed navigation from StepBreatheFragment, chosen by a type set at construction: 0
 * shows the target-step dialog, 1 starts SportClockActivity, and any other value opens the BMI
 * page.
 */
package callbacks

import app.helper.AppUtils
import com.dalbenix.nhealthywalk.ui.clock.SportClockActivity
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment
import utils.TargetStepDialog

/**
 * [StepBreatheFragment] 中看完广告后执行的动作.
 *
 * @param fragment  外部 Fragment.
 * @param type      动作: 0 = 目标步数设置弹窗 / 1 = 运动打卡 / 其他 = BMI.
 */
class StepBreatheActionHandler(
    val fragment: StepBreatheFragment,
    val type: Int,
) : Function0<Unit> {

    override fun invoke() {
        performAction()
    }

    fun performAction() {
        when (type) {
            0 -> {
                val context = fragment.requireContext()
                // Type 14 sends the dialog's value to the click handler's else branch, which saves
                // it as the new target.
                TargetStepDialog.show(context, StepBreatheClickHandler(fragment, 14))
            }
            1 -> {
                val context = fragment.requireContext()
                SportClockActivity.start(context)
            }
            else -> {
                val context = fragment.requireContext()
                AppUtils.openBmiPage(context, true)
            }
        }
    }
}
