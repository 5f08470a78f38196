/*
 * Fills one body-log row per BodyContentEntity: a month label formatted from its timestamp, then
 * six measurements shown as text with a unit suffix. Weight uses kg and the other five use cm, and
 * the adapter keeps no state between binds.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.entity.BodyContentEntity;

import format.DateFormatUtils;

import utils.DateFormats;

public final class BodyLogAdapter extends BaseQuickAdapter<BodyContentEntity, BaseViewHolder> {
    public BodyLogAdapter() {
        super(R.layout.item_body_log, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BodyContentEntity bodyDataEntity) {
        baseViewHolder.setText(R.id.tv_log_month, DateFormatUtils.format(bodyDataEntity.getTimestamp(), DateFormats.monthFormat, "format(...)"));
        // Values are concatenated in their default string form, with no rounding or number
        // formatting.
        baseViewHolder.setText(R.id.tv_height, bodyDataEntity.getHeight() + "cm");
        baseViewHolder.setText(R.id.tv_weight, bodyDataEntity.getWeight() + "kg");
        baseViewHolder.setText(R.id.tv_waist, bodyDataEntity.getWaist() + "cm");
        baseViewHolder.setText(R.id.tv_hip, bodyDataEntity.getHip() + "cm");
        baseViewHolder.setText(R.id.tv_big_leg, bodyDataEntity.getBigLeg() + "cm");
        baseViewHolder.setText(R.id.tv_small_leg, bodyDataEntity.getSmallLeg() + "cm");
    }
}
