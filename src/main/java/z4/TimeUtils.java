package z4;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reads a saved time ("yyyy-MM-dd HH:mm:ss") and shows it as "yyyy-MM-dd HH:mm"; an unreadable time shows blank. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static Date toDate(String text) {
        try {
            // A new format on each call, as SimpleDateFormat is not thread-safe; text after the
            // full pattern is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
        } catch (ParseException ex) {
            return null;
        }
    }

    public static String format(Date date) {
        // Seconds are dropped; a null from toDate shows as an empty string.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
