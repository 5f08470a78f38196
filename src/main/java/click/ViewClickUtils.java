package click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click that ignores a repeat within the given time. */
public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    /**
     * interval is in milliseconds, as in clicks.ClickUtils.
     */
    public static void setThrottledClick(long interval, View view, Function1<? super View, Unit> action) {
        utils.ClickUtils.throttleClick(interval, view, action);
    }
}
