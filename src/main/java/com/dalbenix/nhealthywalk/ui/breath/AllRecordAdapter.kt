/*
 * Binds each training card in the record list: title, icon and a nested two-column grid of its
 * phases that can be shown or hidden. The nested RecyclerView gets its layout, decoration and
 * AllInnerRecordAdapter on the first bind of a view holder, and later binds give that adapter the
 * new item's innerList. The item's expanded flag, flipped by the activity's arrow-click listener,
 * decides what each bind shows.
 */
package com.dalbenix.nhealthywalk.ui.breath

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import breathrecord.RecordDecorations

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjm.jhealthywalk.R
import com.dalbenix.nhealthywalk.entity.BreatheTrainAllEntity

import recycler.decorate

class AllRecordAdapter(
    private val activity: BreatheTrainRecordActivity
) : BaseQuickAdapter<BreatheTrainAllEntity, BaseViewHolder>(R.layout.item_breathe_train_record_all) {

    init {
        b(R.id.iv_arrow)
    }


    override fun convert(holder: BaseViewHolder, item: BreatheTrainAllEntity) {
        // 标题
        holder.setText(R.id.tv_title, item.title)
        // 动作图标
        holder.setImageResource(R.id.iv_icon, item.icon)

        // 详情列表
        val innerListView =
            holder.getView<RecyclerView>(R.id.rv_inner_list)
        // A recycled holder keeps its nested adapter, so the adapter is null only on that holder's
        // first bind and the setup runs once per holder.
        if (innerListView.adapter == null) {
            innerListView.layoutManager = GridLayoutManager(activity, 2)
            innerListView.decorate(RecordDecorations.INNER)
            // 详情列表的数据
            val adapter =
                AllInnerRecordAdapter(activity)
            innerListView.adapter = adapter
            adapter.r(item.innerList)
        } else {
            // Only AllInnerRecordAdapter is ever attached here, so this unchecked cast holds.
            val adapter =
                innerListView.adapter as BaseQuickAdapter<BreatheTrainAllEntity.Inner, BaseViewHolder>
            adapter.r(item.innerList)
        }

        // Both branches set the divider, the inner list and the arrow, so a recycled view never
        // keeps the previous item's state.
        if (item.expanded) {
            holder.setGone(R.id.line, false)
            holder.setGone(R.id.rv_inner_list, false)
            // 箭头向上
            holder.setImageResource(
                R.id.iv_arrow,
                R.drawable.ic_breathe_train_record_arrow_up
            )
        } else {
            holder.setGone(R.id.line, true)
            holder.setGone(R.id.rv_inner_list, true)
            // 箭头向下
            holder.setImageResource(
                R.id.iv_arrow,
                R.drawable.ic_breathe_train_record_arrow_down
            )
        }
    }
}
