/*
 * Shows each tag name, in green for the row whose layout position equals selectedPosition and in
 * grey for every other row.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;

public final class MotionLogTagAdapter extends BaseQuickAdapter<MotionTagBeanItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until a caller changes it; colours change only
     * when rows are bound again.
     */
    public int selectedPosition;

    public MotionLogTagAdapter() {
        super(R.layout.item_motion_log_tag, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MotionTagBeanItem motionTagBeanItem) {
        baseViewHolder.setText(R.id.tv_motion_tag, motionTagBeanItem.getName());
        TextView tvType = baseViewHolder.getView(R.id.tv_motion_tag);
        if (selectedPosition == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setTextColor(R.id.tv_motion_tag, Color.parseColor("#14B381"));
        }else {
            // Grey is set explicitly because a recycled holder may still carry the green of a
            // selected row.
            baseViewHolder.setTextColor(R.id.tv_motion_tag, Color.parseColor("#999999"));
        }
    }
}
