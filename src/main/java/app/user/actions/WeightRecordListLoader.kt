/*
 * Fetches one page of weight records and feeds them to the activity's adapter. On success it
 * records the page, maps each record to a WeightItem and stops the refresh indicator, then either
 * replaces the data on refresh or appends it and updates the load-more state. On failure it shows
 * the message as a toast.
 */
package app.user.actions

import app.chart.WeightItem
import app.net.ApiResult
import app.util.toDate
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity

class WeightRecordListLoader(private val activity: WeightRecordActivity, private val page: Int, private val refresh: Boolean) {
    suspend fun load() {
        when (val r = activity.weightModel.value.loadRecords(page, activity.pageSize)) {
            is ApiResult.Success -> {
                // The page is stored only on success, so a failed load leaves the activity's
                // previous page in place.
                activity.page = page
                val list = r.data.list.orEmpty().mapTo(ArrayList()) {
                    // A missing or non-numeric weight, such as "abc", becomes 0f.
                    val weight = it.weight?.toFloatOrNull() ?: 0f
                    WeightItem(it.recordedTime.orEmpty().toDate(), weight)
                }
                activity.binding.refreshLayout.finishRefresh()
                if (refresh) {
                    activity.adapter().setNewData(list)
                    // The empty view is set only when a refresh returns zero records.
                    if (list.isEmpty()) activity.adapter().setEmptyView(R.layout.layout_empty_view)
                } else {
                    activity.adapter().addData(list)
                    activity.adapter().loadMoreModule.loadMoreComplete()
                    // A short page means there is nothing more to load.
                    if (list.size < activity.pageSize) activity.adapter().loadMoreModule.loadMoreEnd()
                }
            }
            is ApiResult.Failure -> {
                utils.UiUtils.toastThen(activity, r.error.message, 0L, null, 14)
                // A failed refresh stops its indicator too; refreshList stops the load-more one.
                activity.binding.refreshLayout.finishRefresh()
            }
        }
    }
}
