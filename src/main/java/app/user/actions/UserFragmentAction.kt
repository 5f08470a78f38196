/*
 * Runs no-argument callbacks for the user page, chosen by actionId. Ids 0 and 5 open the BMI page.
 * Ids 1, 2 and 6 start the water clock, medicine reminder and weight record screens. Id 3 cancels
 * the account, 4 refreshes user info, and 7 launches UserProfileSyncJob. Any other id opens
 * ActivityHelper. UserFragmentClickHandler hands ids 3 and 4 to the cancel account dialog.
 */
package app.user.actions

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import utils.UiUtils
import com.hncj.android.tools.bmi.BMILibActivity
import com.dalbenix.nhealthywalk.ui.clock.MedicineRemindActivity
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import helper.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net.ApiResult

/**
 * 用户页面无参回调行为类。
 */
internal class UserFragmentAction(
    private val fragment: UserFragment,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> BMILibActivity.openBmiPage(fragment.requireContext(), true)
            1 -> fragment.startActivity(Intent(fragment.activity, CsyzmWaterClockActivity::class.java))
            2 -> fragment.startActivity(Intent(fragment.activity, MedicineRemindActivity::class.java))
            // The launch is tied to the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed. cancelAccount runs on IO, and the toast runs back on the
            // launching context.
            3 -> fragment.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) { fragment.viewModel.value.cancelAccount() }
                // A result that is neither Success nor Failure shows no toast.
                if (result is ApiResult.Success<*>) {
                    UiUtils.toast(fragment, "注销成功")
                } else if (result is ApiResult.Failure) {
                    UiUtils.toast(fragment, "注销失败")
                }
            }
            4 -> fragment.viewModel.value.refreshUserInfo()
            5 -> BMILibActivity.openBmiPage(fragment.requireContext(), true)
            6 -> fragment.startActivity(Intent(fragment.activity, WeightRecordActivity::class.java))
            7 -> fragment.lifecycleScope.launch(block = UserProfileSyncJob(fragment))
            else -> ActivityHelper(fragment.requireActivity()).open()
        }
    }
}
