package callbacks

import com.dalbenix.nhealthywalk.ui.main.MainActivity
import com.dalbenix.nhealthywalk.ui.main.TabSwitchInsertAdViewModel

/**
 * 把 [activity] 中 [tabIndex] 对应标签页的插屏广告"已展示"标记重置为 false.
 *
 * @param activity  外部 Activity.
 * @param tabIndex  标签索引.
 */
class MainTabAdReset(
    val activity: MainActivity,
    val tabIndex: Int,
) : () -> Unit {

    override fun invoke() {
        val viewModel: TabSwitchInsertAdViewModel = activity.tabAdViewModel.value
        // Marks this tab's interstitial as not yet shown, so the next switch to the tab can show
        // it again.
        viewModel.tabAdShown.put(tabIndex, false)
    }
}
