package callbacks

import com.dalbenix.nhealthywalk.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout

/** MainActivity's tab listener: a tab switch may show an interstitial ad. */
class TabSelectedListener(val activity: MainActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Reselecting the current tab does not call this, so no ad is shown then.
        ads.AdBannerHelper.show(3, activity, null, null)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
