// Stands in for NCalendar's InnerPainter (the library is not served): marks with a point each day of pointList.
package painter;

import com.necer.calendar.Miui10Calendar;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class PointPainter implements DayPainter {
    public final ArrayList<LocalDate> pointList = new ArrayList<>();
    public final Miui10Calendar calendar;

    public PointPainter(Miui10Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public String mark(LocalDate date) {
        return pointList.contains(date) ? "•" : "";
    }
}
