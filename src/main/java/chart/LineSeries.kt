package chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * A chart line (MPAndroidChart's LineDataSet) under the names the weight chart sets it by. The chart draws the line
 * and its fill; point and value colours and the styles are held only.
 */
class LineSeries(entries: List<Entry>) : LineDataSet(entries, "") {
    private var pointColor = 0
    private var valueColor = 0
    var valuesEnabled = true

    /**
     * Backed by MPAndroidChart's own fill flag, so the chart honours it.
     */
    var fillEnabled: Boolean
        get() = drawFilled
        set(value) = setDrawFilled(value)

    /**
     * setColor replaces the data set's colour list with this single colour.
     */
    fun setLineColor(color: Int) = setColor(color)

    fun setPointColor(color: Int) {
        pointColor = color
    }

    fun setValueColor(color: Int) {
        valueColor = color
    }

    fun applyLineStyle() = Unit

    fun applyDefaultStyle() = Unit
}

/** The lines of a chart (MPAndroidChart's LineData). */
class LineSeriesData : LineData() {
    fun addSeries(series: LineSeries) = addDataSet(series)
}
