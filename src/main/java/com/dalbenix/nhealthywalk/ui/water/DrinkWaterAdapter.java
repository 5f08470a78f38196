/*
 * Binds each DrinkWaterEntity to one list row by filling a time text and an amount text; whoever
 * constructs it picks the row layout id and the initial list.
 */
package com.dalbenix.nhealthywalk.ui.water;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.entity.DrinkWaterEntity;

import timeformat.DateFormatUtils;

import java.util.List;

import common.DateFormats;

public final class DrinkWaterAdapter extends BaseQuickAdapter<DrinkWaterEntity, BaseViewHolder> {
    public DrinkWaterAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, DrinkWaterEntity drinkWaterEntity) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(drinkWaterEntity, "item");
        // The time goes through DateFormats.timeFormat, and the count is shown raw with an ml
        // suffix, so a count of 250 reads 250ml.
        baseViewHolder.setText(R.id.tv_time, DateFormatUtils.format(drinkWaterEntity.getTime(), DateFormats.timeFormat, "format(...)"));
        baseViewHolder.setText(R.id.tv_count, drinkWaterEntity.getCount() + "ml");
    }
}
