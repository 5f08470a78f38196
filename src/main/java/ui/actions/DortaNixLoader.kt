/*
 * Loads the record tab's sport summary. It fetches motion logs on the IO dispatcher. On a
 * SuccessResult it builds six SportSummaryItem rows, a totals row followed by one row per sport
 * type, and renders them on the Main dispatcher. Any other result leaves the list unchanged.
 */
package ui.actions

import com.dalbenix.nhealthywalk.api.model.MotionLogBean
import com.dalbenix.nhealthywalk.ui.TabRecordFragment
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SportSummaryItem
import network.result.SuccessResult

class DortaNixLoader(private val fragment: TabRecordFragment) {
    suspend fun load() {
        val viewModel = fragment.sportViewModel.value

        val result = withContext(Dispatchers.IO) {
            fetchMotionLogs(viewModel)
        }

        if (result is SuccessResult) {
            val motionLog = result.data as MotionLogBean
            val records = mutableListOf<SportSummaryItem>()

            // Grouping uses exact name matches, so a record whose name matches none of the five
            // appears in no per-type row.
            val outdoorRecords = motionLog.list.filter { it.name == "户外跑" }
            val indoorRecords = motionLog.list.filter { it.name == "室内跑" }
            val walkRecords = motionLog.list.filter { it.name == "健走" }
            val hikingRecords = motionLog.list.filter { it.name == "徒步" }
            val cyclingRecords = motionLog.list.filter { it.name == "骑行" }

            // Integer division truncates, so 150 gives "2"; a null total counts as 0.
            val totalMinutes = ((motionLog.totalConsumeTime ?: 0) / 60).toString()
            // Distance estimated at 0.6 m per step.
            val totalKm = String.format("%.2f", (motionLog.totalSteps?.toInt() ?: 0) * 0.6 / 1000)
            val totalKmStr = totalKm + "公里"
            val totalCalorie = (motionLog.totalCalorie ?: "0") + "千卡"

            records.add(SportSummaryItem(0, "全部运动", totalMinutes, totalKmStr, totalCalorie))
            // Ids 1 to 5 follow the same order as the filters above.
            records.add(SportViewModel.buildSummary(1, outdoorRecords))
            records.add(SportViewModel.buildSummary(2, indoorRecords))
            records.add(SportViewModel.buildSummary(3, walkRecords))
            records.add(SportViewModel.buildSummary(4, hikingRecords))
            records.add(SportViewModel.buildSummary(5, cyclingRecords))

            // Rendering touches views, so it switches back to the main thread.
            withContext(Dispatchers.Main) {
                renderList(fragment, records)
            }
        }
    }
}
