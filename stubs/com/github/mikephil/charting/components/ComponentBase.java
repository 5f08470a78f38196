// Stand-in for MPAndroidChart's ComponentBase (JitPack only, not on Maven Central). Fields keep the library's
// short names the callers use: a = enabled, e = text colour; a(float) = setTextSize.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public int getTextColor() {
        return e;
    }

    public void setTextColor(int color) {
        e = color;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Unclamped here; the library limits sizes to 6 to 24.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public void a(float size) {
        setTextSize(size);
    }
}
