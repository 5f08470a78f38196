package dateutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date patterns of the itinerary pages. */
public final class DateUtils {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "HH:mm";
    public static final String LIST_DATE_FORMAT = "yyyy-MM-dd HH:mm";

    private DateUtils() {
    }

    public static String formatDate(long time) {
        // A new formatter each call, with the default locale and time zone.
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(time));
    }

    /** "yyyy-MM-dd" and "HH:mm" back to a timestamp, or -1 when they do not parse. */
    public static long parse(String date, String time) {
        try {
            // Parsing is lenient, so an out-of-range day rolls into the next month instead of
            // failing. A null argument also ends in -1.
            return new SimpleDateFormat(DATE_FORMAT + " " + TIME_FORMAT, Locale.getDefault()).parse(date + " " + time).getTime();
        } catch (Exception ex) {
            return -1;
        }
    }
}
