/*
 * Dispatches user page clicks by actionId, where p1 carries the value the click produced. Ids 0 to
 * 2 start the sport log, feedback and about screens. Ids 7, 9, 11, 18 and 20 read p1 as an Int and
 * open a page only when it is negative. Id 16 reads p1 as a Boolean. Any other id shows the
 * account dialog, wired back to a new handler with id 16.
 */
package app.user.actions

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.hncj.android.tools.bmi.BMILibActivity
import com.dalbenix.nhealthywalk.ui.clock.MedicineRemindActivity
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity
import com.dalbenix.nhealthywalk.ui.user.AboutActivity
import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import dialog.AppDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 用户页面点击分发行为类。
 */
internal class UserFragmentClickHandler(
    private val fragment: UserFragment,
    private val actionId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> fragment.startActivity(Intent(fragment.activity, SportLogActivity::class.java))
            1 -> fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            2 -> fragment.startActivity(Intent(fragment.activity, AboutActivity::class.java))
            // p1 must be an Int for these ids, or the cast throws ClassCastException.
            7, 9, 11 -> handleRemindResult(result = p1 as Int)
            // If true, the cancel account dialog gets UserFragmentAction 3 (cancel account) and 4
            // (refresh user info) as its callbacks. If false, UserProfileRefreshJob is launched in
            // the fragment's lifecycleScope.
            16 -> if (p1 as Boolean) AppDialogs.showCancelAccountDialog(
                fragment.requireContext(),
                UserFragmentAction(fragment, 3),
                UserFragmentAction(fragment, 4),
            ) else fragment.lifecycleScope.launch(block = UserProfileRefreshJob(fragment, null) as suspend CoroutineScope.() -> Unit)
            18, 20 -> handleRemindResult(result = p1 as Int)
            else -> AppDialogs.showAccountDialog(fragment.requireContext(), UserFragmentClickHandler(fragment, 16))
        }
    }

    /**
     * Checks actionId again to pick the page, and id 20 falls to else, the weight record screen.
     * Example: actionId 9 with result -1 starts the water clock, while result 0 does nothing.
     */
    private fun handleRemindResult(result: Int) {
        when (actionId) {
            7 -> if (result < 0) BMILibActivity.openBmiPage(fragment.requireContext(), true)
            9 -> if (result < 0) fragment.startActivity(Intent(fragment.activity, CsyzmWaterClockActivity::class.java))
            11 -> if (result < 0) fragment.startActivity(Intent(fragment.activity, MedicineRemindActivity::class.java))
            18 -> if (result < 0) BMILibActivity.openBmiPage(fragment.requireContext(), true)
            else -> if (result < 0) fragment.startActivity(Intent(fragment.activity, WeightRecordActivity::class.java))
        }
    }
}
