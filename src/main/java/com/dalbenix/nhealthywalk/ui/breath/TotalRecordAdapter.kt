/*
 * Binds one cell of the totals grid with its icon, its label and a styled duration from the
 * activity's buildSpannedTime, the same format the phase cells use.
 */
package com.dalbenix.nhealthywalk.ui.breath

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.entity.TotalItem

class TotalRecordAdapter(
    private val activity: BreatheTrainRecordActivity
) : BaseQuickAdapter<TotalItem, BaseViewHolder>(R.layout.item_breathe_train_record_total) {

    override fun convert(
        holder: BaseViewHolder,
        item: TotalItem
    ) {
        // 动作图标
        holder.setImageResource(R.id.iv_icon, item.icon)

        // 文本
        holder.setText(R.id.tv_content, item.label)

        // 时间
        val numColor = Color.parseColor("#EB6B34")
        // timeKey is passed as seconds; the numbers use size 16, larger than the phase cells.
        holder.setText(
            R.id.tv_time,
            activity.buildSpannedTime(item.timeKey,
                16,
                numColor
            )
        )
    }
}
