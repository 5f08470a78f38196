// Stands in for AndroidPicker's DateWheelLayout (the library is not served): three NumberPickers for year, month and day.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;

import dates.CalendarDate;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = add(context);
        monthWheel = add(context);
        dayWheel = add(context);
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        dayWheel.setMinValue(1);
        // The day wheel stays 1 to 31 for every month, whereas the library's linked wheels limit
        // the days to the chosen month and year.
        dayWheel.setMaxValue(31);
    }

    private NumberPicker add(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (listener != null) {
                listener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** setRange: the years from start to end, showing the given day. */
    public void o(CalendarDate start, CalendarDate end, CalendarDate selected) {
        yearWheel.setMinValue(start.year);
        yearWheel.setMaxValue(end.year);
        yearWheel.setValue(selected.year);
        monthWheel.setValue(selected.month);
        dayWheel.setValue(selected.day);
    }

    /**
     * Ignored in this stub, which has no wheel linkage to reset.
     */
    public void setResetWhenLinkage(boolean reset) {
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
