package com.bytedance.msdk.adapter.baidu;

/** The app's dimension helpers (an app class under this package name): a dimension in pixels. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static float getDimension(int dimenRes) {
        return utils.AppHelper.getAppContext().getResources().getDimension(dimenRes);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        // Rounds to whole pixels, and a non-zero size gives at least 1 pixel. getDimension keeps
        // the fraction.
        return utils.AppHelper.getAppContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
