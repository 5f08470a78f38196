/*
 * Binds step log rows: a phrase chosen by activity name, the date rewritten with year, month and
 * day characters, and the whole step count.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;

public final class MotionStepLogAdapter extends BaseQuickAdapter<MotionLogBeanItem, BaseViewHolder> {
    public MotionStepLogAdapter() {
        super(R.layout.item_motion_step_log, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MotionLogBeanItem motionLogBeanItem) {
        TextView tvLogType = baseViewHolder.itemView.findViewById(R.id.tv_log_type);
        String name = motionLogBeanItem.getName();
        // Intrinsics.areEqual is null-safe, so a null name just gets the empty text.
        if (Intrinsics.areEqual(name, "户外跑")) {
            name = "您跑步一共运动了";
        } else if (Intrinsics.areEqual(name, "徒步")) {
            name = "您走路一共运动了";
        } else {
            name = "";
        }
        tvLogType.setText(name);
        // Expects one separator character between year, month and day: characters 0-3, 5-6 and 8-9
        // are kept, each followed by its unit character. Dates of nine characters or fewer show
        // empty text, and a null date throws.
        if (motionLogBeanItem.getDate().length() > 9) {
            String date = motionLogBeanItem.getDate().substring(0, 4) + "年" + motionLogBeanItem.getDate().substring(5, 7) + "月" + motionLogBeanItem.getDate().substring(8, 10) + "日";
            baseViewHolder.setText(R.id.tv_log_month, date);
        } else {
            baseViewHolder.setText(R.id.tv_log_month, "");
        }
        // The cast to int drops any fractional steps.
        baseViewHolder.setText(R.id.tv_log_step, (int) motionLogBeanItem.getSteps() + "步");
    }
}
