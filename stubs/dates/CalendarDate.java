// Stands in for AndroidPicker's DateEntity (com.github.gzu-liyujiang.AndroidPicker is not served): a year, month and day.
package dates;

import java.util.Calendar;

public final class CalendarDate {
    public final int year;
    public final int month;
    public final int day;

    private CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDate of(int year, int month, int day) {
        return new CalendarDate(year, month, day);
    }

    public static CalendarDate today() {
        Calendar c = Calendar.getInstance();
        return of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
