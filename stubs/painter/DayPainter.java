// Stands in for NCalendar's CalendarPainter (the library is not served): what marks a day of the calendar.
package painter;

import org.joda.time.LocalDate;

public interface DayPainter {
    /** Extra text shown under the day's number, or "" for none. */
    String mark(LocalDate date);
}
