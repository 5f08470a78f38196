package format;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Formats a time in milliseconds with one of the shared date formats. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    /** The expression argument names the call for the null check the compiler put there. */
    public static String format(long millis, SimpleDateFormat format, String expression) {
        // SimpleDateFormat keeps mutable state. Locking on the instance lets threads share one
        // format.
        synchronized (format) {
            return format.format(new Date(millis));
        }
    }
}
