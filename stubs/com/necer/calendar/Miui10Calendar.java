// Stands in for NCalendar's Miui10Calendar (com.necer:ncalendar is not served): a plain month grid of 6 weeks,
// Monday first; tapping a day checks it; the painter marks days; the listener hears of each change.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.necer.listener.OnCalendarChangedListener;

import java.util.ArrayList;
import java.util.List;

import mode.SelectMode;
import org.joda.time.LocalDate;
import painter.DayPainter;
import painter.PointPainter;

public class Miui10Calendar extends GridLayout {
    private DayPainter painter = new PointPainter(this);
    private SelectMode checkMode = SelectMode.SINGLE_DEFAULT_CHECKED;
    private boolean scrollEnable = true;
    private OnCalendarChangedListener listener;
    private LocalDate checked = new LocalDate();

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        refresh();
    }

    public DayPainter getCalendarPainter() {
        return painter;
    }

    /** The 42 days of the page that shows the checked day's month. */
    public List<LocalDate> getCurrPagerDateList() {
        LocalDate first = checked.withDayOfMonth(1);
        LocalDate start = first.minusDays(first.getDayOfWeek() - 1);
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            days.add(start.plusDays(i));
        }
        return days;
    }

    /** Sets what marks the days (NCalendar's CalendarAdapter draws each day). */
    public void setCalendarAdapter(DayPainter adapter) {
        painter = adapter;
        refresh();
    }

    /**
     * Only SINGLE_DEFAULT_CHECKED is acted on here, and a tap always checks a single day, unlike
     * NCalendar's MULTIPLE mode.
     */
    public void setCheckMode(SelectMode mode) {
        checkMode = mode;
    }

    /**
     * The flag is never read, since this stub has no swiping; in NCalendar it turns swiping
     * between pages on or off.
     */
    public void setScrollEnable(boolean enable) {
        scrollEnable = enable;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (checkMode == SelectMode.SINGLE_DEFAULT_CHECKED) {
            jumpDate(checked);
        }
    }

    /** Checks the given day, shows its month and tells the listener. */
    public void jumpDate(LocalDate date) {
        checked = date;
        refresh();
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date);
        }
    }

    /** Redraws the page: days of other months grey, the checked day blue, with the painter's marks. */
    public void refresh() {
        removeAllViews();
        int month = checked.getMonthOfYear();
        for (LocalDate day : getCurrPagerDateList()) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(day.getDayOfMonth() + "\n" + painter.mark(day));
            cell.setTextColor(day.equals(checked) ? Color.parseColor("#3D98FF")
                    : day.getMonthOfYear() == month ? Color.BLACK : Color.LTGRAY);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            cell.setLayoutParams(params);
            cell.setOnClickListener(v -> jumpDate(day));
            addView(cell);
        }
    }
}
