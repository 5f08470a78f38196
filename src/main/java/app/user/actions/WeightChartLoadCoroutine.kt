/*
 * Loads weight records for the weight record page and draws them as a line chart. Records are
 * fetched on the IO dispatcher, copied into the activity's records list, and turned into one chart
 * entry per record. They are then styled as a single filled line series and set on the bound
 * lineChart. On failure, the error message is shown instead and the list and chart are left
 * unchanged.
 */
package app.user.actions

import android.graphics.Color
import app.net.ApiResult
import chart.LineSeries
import chart.LineSeriesData
import com.github.mikephil.charting.data.Entry
import com.dalbenix.nhealthywalk.api.model.WeightChartBean
import com.dalbenix.nhealthywalk.databinding.ActivityWeightRecordBinding
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文件作用：加载体重图表数据并渲染曲线，包括坐标轴与数据集样式。
 * 主要内容/结构：请求体重数据，转换为图表实体后更新折线图。
 * 模块/依赖关系：依赖 MPAndroidChart、后端接口与 UI 绑定。
 */
class WeightChartLoadCoroutine(private val activity: WeightRecordActivity) {
    suspend operator fun invoke() {
        val viewModel = activity.viewModelLazy.value
        when (val data = withContext(Dispatchers.IO) {
            viewModel.loadWeightChart()
        }) {
            is ApiResult.Success<*> -> {
                // The payload is cast to a List without checking element types; a non-list payload
                // throws ClassCastException here.
                val records = data.data as List<WeightChartBean>
                // The list is cleared before adding, so a reload replaces the old records rather
                // than appending to them.
                activity.records.clear()
                activity.records.addAll(records)
                
                val chartRecords = activity.records
                // Entries follow list position, so the first record gets c = 0f, the second 1f,
                // and so on.
                val entries = chartRecords.mapIndexed { index, chartRecord ->
                    Entry().apply {
                        c = index.toFloat()
                        // A missing or non-numeric weight becomes 0f: "65.5" gives 65.5f, while
                        // null or "abc" gives 0f, so such records still get an entry rather than
                        // being dropped.
                        a = chartRecord.weight?.toFloatOrNull() ?: 0f
                        
                    }
                }
                
                val dataSet = LineSeries(entries).apply {
                    fillColor = Color.parseColor("#EEEEEE")
                    setLineColor(Color.parseColor("#499EF9"))
                    setPointColor(Color.parseColor("#499EF9"))
                    fillEnabled = true
                    valuesEnabled = false
                    setLineWidth(2f)
                    applyLineStyle()
                    applyDefaultStyle()
                    setValueColor(Color.parseColor("#499EF9"))
                }
                
                // The chart data holds just this one series.
                val lineData = LineSeriesData().apply { addSeries(dataSet) }
                
                (activity.binding as ActivityWeightRecordBinding).lineChart.run {

                    xAxis.i(chartRecords.size)
                    
                    xAxis.g(1f)
                    
                    // invalidate requests a redraw once the new data is set.
                    setData(lineData)
                    invalidate()
                }
            }
            is ApiResult.Failure -> utils.UiUtils.toastThen(activity, data.error.message, 0L, null, 14)
        }
    }
}
