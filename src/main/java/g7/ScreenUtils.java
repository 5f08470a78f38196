package g7;

import android.content.Context;

/** Screen measures the sport screens lay out by. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The status bar's height in pixels (0 when the system does not give it). */
    public static int getStatusBarHeight(Context context) {
        // The platform dimen is looked up by name. Where it is missing, the id is 0 and the height
        // is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }
}
