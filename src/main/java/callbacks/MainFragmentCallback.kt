/*
 * One callback type handles MainFragment's clicks and the numeric results passed back to it, with
 * switchId choosing the behaviour. invoke sends the listed click ids to onClick with a View, and
 * every other id to onSelection with a Number. Click ids 2, 9 and the onClick default hand
 * AdManager.showAd a follow-up instance with id 0, 8 or 15. Id 0 in turn opens TargetStepDialog
 * with an id-18 instance, whose value reaches the default branch of onSelection. In onSelection
 * only a negative value triggers an action, except in the default branch.
 */
package callbacks

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import com.dalbenix.nhealthywalk.ui.clock.SportClockActivity
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import ads.AdBannerHelper as AdManager
import logging.AppLogger
import common.FragmentViewCallback
import app.helper.AppUtils
import kotlinx.coroutines.launch
import app.util.SpUtils
import utils.TargetStepDialog
import viewutil.ClickUtils

public final class MainFragmentCallback(
    private val fragment: MainFragment,
    private val switchId: Int
) : (Any?) -> Unit {
    // 按 switchId 分派：数值回调交给 onSelection，点击事件交给 onClick
    override fun invoke(arg: Any?) {
        when (switchId) {
            // Same handling as the else branch; unlisted ids such as 18 also reach onSelection.
            0, 8, 15, 17 -> onSelection((arg as Number).toInt())
            // An arg that is not a View throws ClassCastException for these ids.
            1, 2, 3, 5, 7, 9, 10, 11, 12, 13, 14 -> onClick(arg as View)
            else -> onSelection((arg as Number).toInt())
        }
    }

    public fun onSelection(intValue: Int) {
        val host = fragment
        when (switchId) {
            0 -> {
                // This instance is the follow-up given to AdManager.showAd by click id 2;
                // non-negative values do nothing.
                if (intValue < 0) {
                    // The chosen target comes back through a new instance with id 18, handled by
                    // the default branch below.
                    TargetStepDialog.show(host.requireContext(), MainFragmentCallback(host, 18))
                }
                return
            }
            8 -> {
                if (intValue < 0) {
                    // openWaterClock suspends, so it is launched in lifecycleScope; this id is the
                    // follow-up of click id 9 when stepCount is 0.
                    host.lifecycleScope.launch { host.openWaterClock() }
                    return
                }
                return
            }
            15 -> {
                if (intValue < 0) {
                    host.checkPermissionAndStart()
                    return
                }
                return
            }
            17 -> {
                // Negative values open the BMI page with the same arguments as click id 7.
                if (intValue < 0) {
                    val context = host.requireContext()
                    AppUtils.openBmiPage(context, true)
                    return
                }
                return
            }
            else -> {
                // The value is stored under "TargetCount" before startStepService(0) is called,
                // and it is stored even when it is negative.
                SpUtils.putValue(intValue, "TargetCount")
                host.startStepService(0)
                return
            }
        }
    }

    public fun onClick(view: View) {
        // arrow, foldText and label are assigned only in case 1.
        var arrow: Int
        var foldText: TextView
        var label: String
        val host = fragment
        when (switchId) {
            1 -> {
                // The label and arrow are swapped to match the new visibility.
                if (host.binding.llSportTable.visibility == View.GONE) {
                    ClickUtils.setVisible(host.binding.llSportTable, true)
                    foldText = host.binding.tvFold
                    label = "收起"
                    arrow = R.drawable.ic_main_arrow_up
                } else {
                    ClickUtils.setVisible(host.binding.llSportTable, false)
                    foldText = host.binding.tvFold
                    label = "展开"
                    arrow = R.drawable.ic_main_arrow_down
                }
                foldText.setText(label)
                utils.AppHelper.setEndDrawable(host.binding.tvFold, arrow)
                return
            }
            2 -> {
                AppLogger.log("zl", "tvReviseTarget")
                // The id-0 follow-up opens the target-step dialog only when it gets a negative
                // value.
                AdManager.showAd(2, host.requireActivity(), MainFragmentDialogCallback(host, 0), MainFragmentCallback(host, 0))
                return
            }
            3 -> {
                host.checkPermissionAndStart()
                return
            }
            5 -> {
                SportClockActivity.launcher.start(host.requireContext())
                return
            }
            7 -> {
                AppUtils.openBmiPage(host.requireContext(), true)
                return
            }
            9 -> {
                // With zero steps the water clock opens only through the ad flow, whose id-8
                // follow-up loads drink-water data first; otherwise the activity starts directly.
                if (host.stepCount == 0) {
                    AdManager.showAd(2, host.requireActivity(), MainFragmentDialogCallback(host, 3), MainFragmentCallback(host, 8))
                    return
                }
                host.startActivity(Intent(host.getActivity(), CsyzmWaterClockActivity::class.java))
                return
            }
            10 -> {
                SimpleBrowserActivity.start(host.requireContext(), host.sportUrl1, "运动安全守则")
                return
            }
            11 -> {
                SimpleBrowserActivity.start(host.requireContext(), host.sportUrl2, "冬季运动注意事项")
                return
            }
            12 -> {
                SimpleBrowserActivity.start(host.requireContext(), host.sportUrl3, "夏季运动注意事项")
                return
            }
            13 -> {
                // An empty bannerUrl makes this click do nothing.
                if (host.bannerUrl.length > 0) {
                    SimpleBrowserActivity.start(host.requireContext(), host.bannerUrl, "")
                    return
                }
                return
            }
            14 -> {
                // The clicked view itself goes to FragmentViewCallback, and no follow-up instance
                // is given.
                AdManager.showAd(10, host.requireActivity(), FragmentViewCallback(4, host, view), null)
                return
            }
            else -> {
                // Reached only when onClick is called directly with an unlisted id, because invoke
                // routes only ids 1–3, 5, 7 and 9–14 here.
                AdManager.showAd(2, host.requireActivity(), MainFragmentDialogCallback(host, 4), MainFragmentCallback(host, 15))
                return
            }
        }
    }
}
/**
 * Another name for the same class; the switchId rules are unchanged.
 */
typealias MainClickAction = MainFragmentCallback
