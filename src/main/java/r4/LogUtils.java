package r4;

import android.util.Log;

/** Debug log under a tag. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String message) {
        // Debug level. Filter logcat by the same tag to see these lines.
        Log.d(tag, message);
    }
}
