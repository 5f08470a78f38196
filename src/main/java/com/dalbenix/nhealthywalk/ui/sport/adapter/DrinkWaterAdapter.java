/*
 * Binds drink-water records to item_drink_water rows in a BaseQuickAdapter list. Each row shows
 * the record's timestamp, formatted by a shared lazily held formatter, and its volume with an "ml"
 * suffix.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnjm.jhealthywalk.R;

import java.util.Date;

import r4.DateFormatHolder;

import x4.DrinkWaterRecord;

public final class DrinkWaterAdapter
        extends BaseQuickAdapter<DrinkWaterRecord, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public DrinkWaterAdapter() {
        super(R.layout.item_drink_water, null);
    }

    @Override
    public final void e(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, DrinkWaterRecord record) {
        // Only the first row hides its divider line. Recycled holders need the explicit else
        // branch, or a hidden line would carry over to other rows.
        if (holder.getLayoutPosition() == 0) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }

        String format = DateFormatHolder.formatter.getValue().format(new Date(record.timestamp));
        holder.setText(R.id.tv_time, format);
        // For example, a volume of 250 is shown as "250ml".
        holder.setText(R.id.tv_count, record.volume + "ml");
    }
}
