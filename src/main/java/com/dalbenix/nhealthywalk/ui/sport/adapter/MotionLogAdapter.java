/*
 * Renders a motion log row: an icon chosen by activity name, the name followed by a distance
 * estimated from steps, a grey target suffix for type 2, the duration as hh:mm:ss with calories,
 * the created date, and a month header. The header shows only when the row's month differs from
 * the last row bound. Each bind reads and overwrites lastMonth, so the result depends on the order
 * in which rows are bound.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;

import format.DateFormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import utils.DateFormats;

public final class MotionLogAdapter extends BaseQuickAdapter<MotionLogBeanItem, BaseViewHolder> {
    /**
     * Calendar.MONTH value (0-11) of the row bound last; -1 matches no month, so the first row
     * bound shows its header.
     */
    public int lastMonth = -1;
    public MotionLogAdapter() {
        super(R.layout.item_motion_log, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MotionLogBeanItem motionLogBeanItem) {
        TextView logTypeView = baseViewHolder.itemView.findViewById(R.id.tv_log_type);
        Objects.requireNonNull(logTypeView);

        int drawableResId;
        // Unknown names fall back to the first icon; a null name throws, as any switch on a null
        // String does.
        switch (motionLogBeanItem.getName()) {
            case "户外跑":
                drawableResId = R.drawable.ic_type1_log;
                break;
            case "室内跑":
                drawableResId = R.drawable.ic_type2_log;
                break;
            case "健走":
                drawableResId = R.drawable.ic_type3_log;
                break;
            case "徒步":
                drawableResId = R.drawable.ic_type4_log;
                break;
            case "骑行":
                drawableResId = R.drawable.ic_type5_log;
                break;
            default:
                drawableResId = R.drawable.ic_type1_log;
                break;
        }

        Drawable drawable = ContextCompat.getDrawable(logTypeView.getContext(), drawableResId);

        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            logTypeView.setCompoundDrawables(drawable, null, null, null);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(motionLogBeanItem.getName());
        // Steps are truncated to int, multiplied by 0.60 per step, then divided by 1000: 12345
        // steps give 7407.0, then 7.407, shown as "7.41". The name and number are appended with no
        // space between them.
        String km = String.format("%.2f", ((int)motionLogBeanItem.getSteps()*0.60)/1000);
        builder.append(km);
        builder.append("公里");

        // 构造各部分 span
        ForegroundColorSpan greyColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        AbsoluteSizeSpan size14 = new AbsoluteSizeSpan(14, true);
        if (motionLogBeanItem.getType() == 2){
            Object[] targetSpans = new Object[]{ greyColorSpan, size14 };
            // The target value is inserted as given, and the grey colour and the size of 14 dp
            // (the true flag means dp) cover the whole bracketed text.
            SpannableStringBuilder targetText = new SpannableStringBuilder("(目标" + motionLogBeanItem.getTarget_steps() + "公里)");
            for (Object span : targetSpans) {
                targetText.setSpan(span, 0, targetText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            builder.append(targetText);
        }


        // SpannedString takes an immutable copy of the built text.
        logTypeView.setText(new SpannedString(builder));

        // Consume time is in seconds; the millisecond product stays within int range only up to
        // 2,147,483 seconds.
        int timeMillis = motionLogBeanItem.getConsume_time() * 1000;
        // For 3725 seconds: 3,725,000 ms gives 1 hour, the 125,000 ms left give 2 minutes and the
        // last 5,000 ms give 5 seconds, so "01:02:05". Hours are not wrapped at 24.
        int hours = timeMillis / (1000 * 60 * 60);
        int minutes = (timeMillis % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (timeMillis % (1000 * 60)) / 1000;
        String consumeTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        baseViewHolder.setText(R.id.tv_log_time, "用时" + consumeTime + " | 消耗" + motionLogBeanItem.getCalorie() + "千卡");

        baseViewHolder.setText(R.id.tv_log_date, DateFormatUtils.format(DateFormats.toMillis(motionLogBeanItem.getCreated_time()), DateFormats.dateFormat, "format(...)"));

        // 解析当前项的日期，失败时为 0
        long dateMillis;
        // A null result or any parse exception leaves dateMillis at 0, so the header then shows
        // the month of that instant, and that month also feeds the comparison below.
        try {
            Date date = DateFormats.dateParseFormat.parse(motionLogBeanItem.getDate());
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                dateMillis = calendar.getTimeInMillis();
            } else {
                dateMillis = 0L;
            }
        } catch (Exception e) {
            dateMillis = 0L;
        }
        baseViewHolder.setText(R.id.tv_log_month, DateFormatUtils.format(dateMillis, DateFormats.monthOnlyFormat, "format(...)"));

        // 取当前项的月份，与上次（上一行）记录的月份比较，控制月份的可见性
        if (!getData().isEmpty()) {
            Calendar monthCalendar = Calendar.getInstance();
            monthCalendar.setTimeInMillis(dateMillis);
            // Only the month is compared, not the year, so adjacent rows from the same month of
            // different years hide the second header. The comparison is with the row bound most
            // recently, which is the row above only when binding runs top to bottom.
            int month = monthCalendar.get(Calendar.MONTH);
            boolean isNewMonth = month != lastMonth;
            lastMonth = month; // 更新lastMonth
            if (isNewMonth) {
                baseViewHolder.setVisible(R.id.tv_log_month, true);
                return;
            }
        }
        // Reached when the month matches the last bound row or the data list is empty; gone
        // removes the header from the layout.
        baseViewHolder.setGone(R.id.tv_log_month, true);
    }
}
