package com.bytedance.msdk.adapter.baidu;

/** The app's dimension helpers (an app class under this package name): a dimension in pixels. */
public final class a_2 {
    private a_2() {
    }

    public static float a(int dimenRes) {
        return utils.AppHelper.getAppContext().getResources().getDimension(dimenRes);
    }

    public static int b(int dimenRes) {
        return utils.AppHelper.getAppContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
