// Stands in for NCalendar's OnCalendarChangedListener (the library is not served): told of the page and checked day.
package com.necer.listener;

import com.necer.calendar.Miui10Calendar;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(Miui10Calendar calendar, int year, int month, LocalDate localDate);
}
