package r4;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The drink-water list's time format (hours:minutes), made on first use. */
public final class DateFormatHolder {
    /**
     * One instance shared by all callers. SimpleDateFormat is not thread-safe, so use it from one
     * thread.
     */
    public static final Lazy<SimpleDateFormat> formatter = LazyKt.lazy(() -> new SimpleDateFormat("HH:mm", Locale.getDefault()));

    private DateFormatHolder() {
    }
}
