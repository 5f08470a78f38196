/*
 * Binds each WeightItem to item_weight_record. The date is shown as "yyyy-MM-dd HH:mm", or "--"
 * when it is null, and the weight is followed by "kg".
 */
package com.dalbenix.nhealthywalk.ui.user

import app.chart.WeightItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjm.jhealthywalk.R
import java.text.SimpleDateFormat
import java.util.Locale

/** The weight record list: date and weight of each record. */
class WeightRecordAdapter : BaseQuickAdapter<WeightItem, BaseViewHolder>(R.layout.item_weight_record) {
    override fun convert(holder: BaseViewHolder, item: WeightItem) {
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        holder.setText(R.id.tv_date, item.date?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(it) } ?: "--")
        holder.setText(R.id.tv_weight, "${item.weight}kg")
    }
}
