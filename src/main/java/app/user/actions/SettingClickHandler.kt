/*
 * Dispatches clicks from the settings fragment by kind: 0 opens feedback, 1 opens about, and 2
 * shows an ad. Any other kind hides the ad container.
 */
package app.user.actions

import android.content.Intent
import ads.AdBannerHelper as AdManager
import util.ClickUtils as ViewUtils
import com.dalbenix.nhealthywalk.ui.user.AboutActivity
import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity
import com.dalbenix.nhealthywalk.ui.user.SettingFragment

class SettingClickHandler(private val fragment: SettingFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            1 -> fragment.startActivity(Intent(fragment.activity, AboutActivity::class.java))
            // The callback is a SettingDialogAction of kind 1, which goes through the
            // storage-permission path before saving an image.
            2 -> AdManager.showAd(fragment.requireContext(), SettingDialogAction(fragment, 1))
            // Ad callback: hides the ad container.
            else -> ViewUtils.hide(fragment.binding.adContainer)
        }
    }
}
