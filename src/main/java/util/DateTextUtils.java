package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day keys ("yyyy-MM-dd") and month titles of the itinerary calendar. */
public final class DateTextUtils {
    private DateTextUtils() {
    }

    public static String toDayString(long time) {
        // A new format per call, since SimpleDateFormat is not thread-safe; the day is taken in
        // the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    public static String toTitleString(long time) {
        return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date(time));
    }
}
