/*
 * Dispatches all of the StepBreatheFragment's click and result reactions by a type code fixed at
 * construction. Types 2, 5 and 7 pair with 0, 4 and 6: each passes a StepBreatheActionHandler as
 * the action and a StepBreatheClickHandler of the paired type as the second callback to
 * AdBannerHelper.show. The paired handler then repeats the same action, but only when it receives
 * a negative result code. The else branch stores a new step target.
 */
package callbacks

import ads.AdBannerHelper
import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.helper.AppUtils
import breath.BreathMode
import com.dalbenix.nhealthywalk.databinding.FragmentStepBreatheBinding
import com.dalbenix.nhealthywalk.ui.breath.BreatheTrainRecordActivity
import com.dalbenix.nhealthywalk.ui.clock.SportClockActivity
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment
import app.util.SpUtils
import utils.TargetStepDialog
import viewutil.ClickUtils

/**
 * [StepBreatheFragment] 的点击与结果回调.
 *
 * @param fragment  外部 Fragment.
 * @param type      回调种类:
 *  - 0 / 4 / 6 : 结果码小于 0 时直接执行对应动作 (目标步数弹窗 / 运动打卡 / BMI).
 *  - 1  : 打开训练记录.
 *  - 2  : 通过 [AdBannerHelper.show] 执行目标步数弹窗.
 *  - 3  : 请求权限并开始.
 *  - 5  : 未计步时通过 [AdBannerHelper.show] 执行运动打卡, 否则直接打开运动打卡页.
 *  - 7  : 通过 [AdBannerHelper.show] 执行 BMI.
 *  - 8  : 显示多日步数折线图弹窗.
 *  - 9 ~ 12 : 按对应模式调用 [StepBreatheFragment.showAd].
 *  - 13 : 隐藏广告容器.
 *  - 其他 : 保存目标步数并刷新.
 */
class StepBreatheClickHandler(
    val fragment: StepBreatheFragment,
    val type: Int,
) : (Any?) -> Unit {

    /**
     * Types 0, 4, 6 and the else branch cast arg to Int, so any other argument type there throws
     * ClassCastException; the remaining types ignore arg.
     */
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                // arg: Int (结果码)
                val resultCode = arg as Int
                // A code of -1 shows the dialog, while 0 or any positive code does nothing.
                if (resultCode < 0) {
                    val context = fragment.requireContext()
                    // Type 14 matches no case, so the dialog's chosen value ends in the else
                    // branch and is saved as the target.
                    val clickHandler = StepBreatheClickHandler(fragment, 14)
                    TargetStepDialog.show(context, clickHandler)
                }
            }
            1 -> {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, BreatheTrainRecordActivity::class.java))
            }
            2 -> {
                val activity = fragment.requireActivity()
                val actionHandler = StepBreatheActionHandler(fragment, 0)
                val clickHandler = StepBreatheClickHandler(fragment, 0)
                AdBannerHelper.show(2, activity, actionHandler, clickHandler)
            }
            3 -> {
                fragment.requestPermissionAndStart()
            }
            4 -> {
                // arg: Int (结果码)
                val resultCode = arg as Int
                if (resultCode < 0) {
                    val context = fragment.requireContext()
                    SportClockActivity.start(context)
                }
            }
            5 -> {
                // While counting is active the ad is skipped and the clock-in page opens at once.
                if (!fragment.isCounting) {
                    val activity = fragment.requireActivity()
                    val actionHandler = StepBreatheActionHandler(fragment, 1)
                    val clickHandler = StepBreatheClickHandler(fragment, 4)
                    AdBannerHelper.show(2, activity, actionHandler, clickHandler)
                } else {
                    val intent = Intent(fragment.activity, SportClockActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
            6 -> {
                // arg: Int (结果码)
                val resultCode = arg as Int
                if (resultCode < 0) {
                    val context = fragment.requireContext()
                    AppUtils.openBmiPage(context, true)
                }
            }
            7 -> {
                val activity = fragment.requireActivity()
                val actionHandler = StepBreatheActionHandler(fragment, 2)
                val clickHandler = StepBreatheClickHandler(fragment, 6)
                AdBannerHelper.show(2, activity, actionHandler, clickHandler)
            }
            8 -> {
                // The tools area's multi-day step chart dialog, made by name.
                val dialog = utils.CommonUtils.newFragment("com.dalbenix.nhealthywalk.dialog.StepDaysLineChatDialog2") as DialogFragment
                val fm = fragment.childFragmentManager
                dialog.show(fm, null)
            }
            9 -> {
                // Types 9 to 12 differ only in the breath mode and label passed to showAd.
                StepBreatheFragment.showAd(fragment, BreathMode.CLEARMIND, "\u6e05\u7a7a\u5fc3\u76ee")
            }
            10 -> {
                StepBreatheFragment.showAd(fragment, BreathMode.RELAX, "\u653e\u677e")
            }
            11 -> {
                StepBreatheFragment.showAd(fragment, BreathMode.CALM, "\u5e73\u9759")
            }
            12 -> {
                StepBreatheFragment.showAd(fragment, BreathMode.ENERGY, "\u80fd\u91cf")
            }
            13 -> {
                // The !! throws NullPointerException when the binding is null.
                val binding: FragmentStepBreatheBinding = fragment.stepBreatheBinding!!
                val adContainer = binding.adContainer
                ClickUtils.gone(adContainer)
            }
            else -> {
                // arg: Int (目标步数)
                val count = arg as Int
                // Value comes first and key second; updateTarget then runs with 0 after the new
                // count is stored, so a choice of 8000 is saved under TargetCount before the
                // refresh.
                SpUtils.putValue(count, "TargetCount")
                fragment.updateTarget(0)
            }
        }
    }
}

