package support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A timestamp in milliseconds as text in the given pattern. */
public final class FormatHelper {
    private FormatHelper() {
    }

    public static String formatTime(long time, String pattern, String expression) {
        // Formats in the device's default locale and time zone, with a new formatter on each call.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
