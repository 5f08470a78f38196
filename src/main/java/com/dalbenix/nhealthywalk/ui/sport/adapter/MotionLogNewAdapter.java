/*
 * Binds motion log rows in a second layout: name plus distance estimated from steps, a target
 * line, duration, calories, and a day and a time taken from created_time. As a MonthSource it also
 * reports each row's month in millis through getMonthMillis. The adapter keeps no state between
 * binds.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import decoration.MonthSource;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;

import format.DateFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import utils.DateFormats;

public final class MotionLogNewAdapter extends BaseQuickAdapter<MotionLogBeanItem, BaseViewHolder> implements MonthSource {
    public MotionLogNewAdapter() {
        super(R.layout.item_motion_log_new, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MotionLogBeanItem motionLogBeanItem) {
        // The target line shows only for type 2 (a target distance), but its text is set either way.
        baseViewHolder.setText(R.id.tv_log_type, motionLogBeanItem.getName() + ' ' + String.format("%.2f", ((int) motionLogBeanItem.getSteps() * 0.60) / 1000) + "公里")
                .setGone(R.id.tv_target, motionLogBeanItem.getType() != 2)
                .setText(R.id.tv_target, "目标: " + motionLogBeanItem.getTarget_steps() + "公里");

        // This is the same seconds-to-hh:mm:ss conversion as in the older log row; for example, 59
        // seconds gives "00:00:59".
        int timeMillis = motionLogBeanItem.getConsume_time() * 1000;
        int hours = timeMillis / (1000 * 60 * 60);
        int minutes = (timeMillis % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (timeMillis % (1000 * 60)) / 1000;
        String consumeTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        baseViewHolder.setText(R.id.tv_log_time, "用时：" + consumeTime)
                .setText(R.id.tv_calorie, "消耗：" + motionLogBeanItem.getCalorie() + "千卡")
                .setText(R.id.tv_date, DateFormatUtils.format(DateFormats.toMillis(motionLogBeanItem.getCreated_time()), DateFormats.dayFormat, "format(...)"))
                .setText(R.id.tv_time, DateFormatUtils.format(DateFormats.toMillis(motionLogBeanItem.getCreated_time()), DateFormats.timeFormat, "format(...)"));

    }

    /**
     * Parses the row's date with a year-month pattern. DateFormat.parse(String) reads from the
     * start and may stop before the end, so a full year-month-day string yields the first day of
     * that month at midnight in the default time zone. If parsing fails, the current time is
     * returned, so the row counts as the current month. An index outside the data throws from get.
     */
    public final long getMonthMillis(int i) {
        String target = getData().get(i).getDate();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date;
        try {
            date = format.parse(target);
        } catch (Exception e) {
            date = new Date();
        }
        return date.getTime();
    }
}
