/*
 * Pads its own top by the system status bar height so that its children sit below the bar.
 */
package com.dalbenix.nhealthywalk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

@SuppressLint({"DiscouragedApi", "InternalInsetResource"})
public final class StatusBarView extends FrameLayout {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            // The layout editor gets a fixed 44 dp instead of the system value.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44.0F, context.getResources().getDisplayMetrics());
            setPadding(0, height, 0, 0);
            return;
        }
        String str = "status_bar_height";
        String type = "dimen";
        String packageName = "android";
        // The height is read from the platform's status_bar_height dimension.
        int identifier = Resources.getSystem().getIdentifier(str, type, packageName);
        int system = Resources.getSystem().getDimensionPixelSize(identifier);
        // A negative size is treated as 0.
        setPadding(0, system < 0 ? 0 : system, 0, 0);
    }
}
