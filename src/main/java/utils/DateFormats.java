/*
 * Fixed Chinese-locale SimpleDateFormat instances for the sport logs' month, day and time labels,
 * plus one parser for saved timestamps. SimpleDateFormat keeps mutable state, so the private
 * parser is only used inside a lock on itself.
 */
package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The date formats of the sport logs. */
public final class DateFormats {
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    public static final SimpleDateFormat monthOnlyFormat = new SimpleDateFormat("M月", Locale.CHINA);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    public static final SimpleDateFormat dateParseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat createdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private DateFormats() {
    }

    /** A log's saved time ("yyyy-MM-dd HH:mm:ss") in milliseconds; 0 when it does not parse. */
    public static long toMillis(String time) {
        // A null time makes parse throw a NullPointerException, which is caught like a malformed
        // string, so both give 0.
        try {
            synchronized (createdFormat) {
                // Parsing is lenient by default, so out-of-range fields roll over instead of
                // failing. Trailing text after a full match is ignored.
                Date date = createdFormat.parse(time);
                return date != null ? date.getTime() : 0L;
            }
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }
}
