/*
 * Loads the sport clock-in bean once through the MainFragment's ClockViewModel and reads its
 * status when the result is Success; any other result is ignored.
 */
package callbacks

import com.dalbenix.nhealthywalk.api.model.SportClockBean
import com.dalbenix.nhealthywalk.ui.clock.ClockViewModel
import com.dalbenix.nhealthywalk.ui.main.MainFragment
import result.Success

/**
 * 在 [MainFragment] 中加载运动打卡数据并读取其状态.
 */
internal suspend fun mainClockStatusCollector(fragment: MainFragment) {
    val clockViewModel: ClockViewModel = fragment.clockViewModelLazy.value
    val result = clockViewModel.loadClockBean()
    if (result is Success) {
        val clockBean: SportClockBean = result.data
        val status = clockBean.status
    }
}
