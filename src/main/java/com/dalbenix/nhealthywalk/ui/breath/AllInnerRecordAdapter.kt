/*
 * Binds one phase cell of a training's record grid: its icon, its label and its duration as styled
 * text. The duration comes from the activity's buildSpannedTime, so both record lists share one
 * time format.
 */
package com.dalbenix.nhealthywalk.ui.breath

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.entity.BreatheTrainAllEntity

class AllInnerRecordAdapter(
    private val activity: BreatheTrainRecordActivity
) : BaseQuickAdapter<BreatheTrainAllEntity.Inner, BaseViewHolder>(R.layout.item_breathe_train_record_all_inner) {

    override fun convert(holder: BaseViewHolder, item: BreatheTrainAllEntity.Inner) {
        // 动作图标
        holder.setImageResource(R.id.iv_icon, item.icon)

        // 文本
        holder.setText(R.id.tv_type, item.label)

        // 时间
        val numColor = Color.parseColor("#EB6B34")
        // timeKey is passed as seconds; the number parts use size 14, smaller than the 16 of the
        // totals grid.
        holder.setText(
            R.id.tv_time,
            activity.buildSpannedTime(
                item.timeKey,
                14,
                numColor
            )
        )
    }
}
