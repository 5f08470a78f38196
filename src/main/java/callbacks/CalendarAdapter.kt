package callbacks

import org.joda.time.LocalDate
import painter.DayPainter

/** Marks the checked-in days of the check-in calendar. */
class CalendarAdapter : DayPainter {
    val checkedDays = HashSet<LocalDate>()

    /**
     * Unchecked days get an empty mark. The set is filled by showCheckIns.
     */
    override fun mark(date: LocalDate): String = if (date in checkedDays) "✓" else ""
}

/** Makes the check-in calendar's adapter. */
object CalendarAdapterFactory : () -> CalendarAdapter {
    override fun invoke() = CalendarAdapter()
}
