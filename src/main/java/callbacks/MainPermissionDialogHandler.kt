/*
 * Acts as the two-argument result callback for a dialog in MainActivity: it takes a granted flag
 * and the dialog's dismiss function, then shows an ad through AdBannerHelper whose callbacks end
 * by running dismiss and a toast.
 */
package callbacks

import ads.AdBannerHelper
import ads.AdRewardAction
import android.app.Activity
import com.dalbenix.nhealthywalk.ui.main.MainActivity
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel
import common.CallbackAction
import reward.DialogHelper
import reward.RewardErrorCallback
import reward.RewardResultCallback

/**
 * [MainActivity] 中弹窗结果的处理.
 *
 * 为 true 时刷新用户资料, 并以"领取成功"提示的回调展示广告;
 * 否则以"支持成功"提示的回调展示广告.
 *
 * @param activity      外部 Activity.
 * @param dialogHelper  弹窗辅助对象, 提供宿主与配置.
 */
class MainPermissionDialogHandler(
    val activity: MainActivity,
    val dialogHelper: DialogHelper,
) : Function2<Boolean, Function0<Unit>, Unit> {

    override fun invoke(granted: Boolean, dismiss: Function0<Unit>) {
        if (granted) {
            // Only the granted path refreshes user info, and it does so before the ad is
            // requested.
            val userProfileViewModel: UserProfileViewModel = activity.userProfileViewModel.value
            userProfileViewModel.refreshUserInfo()
            val callback = ToastResultCallback(dismiss, activity, 1)
            val config = dialogHelper.config
            val host = dialogHelper.host
            val resultCallback = RewardResultCallback(callback, host, config, 1)
            // The same resultCallback is wrapped for both the action slot and the error slot, so
            // either outcome reaches it.
            AdBannerHelper.show(2, host.activity, CallbackAction(2, resultCallback), RewardErrorCallback(0, resultCallback))
        } else {
            // Type 3 is not 1, so ToastResultCallback takes its else branch and shows the other
            // message after dismiss runs.
            val callback = ToastResultCallback(dismiss, activity, 3)
            val host = dialogHelper.host
            val hostActivity: Activity = host.activity
            val config = dialogHelper.config
            AdBannerHelper.show(2, hostActivity, AdRewardAction(2, callback, host, config), RewardResultCallback(callback, host, config, 0))
        }
    }
}
