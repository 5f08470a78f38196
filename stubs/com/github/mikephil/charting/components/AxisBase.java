// Stand-in for MPAndroidChart's AxisBase (JitPack only, not on Maven Central). Fields keep the library's short
// names the callers use: i = axis line colour, g_3 = grid colour, r = draw axis line, s = draw grid lines,
// f = value formatter; i(int) = setLabelCount, g(float) = setGranularity.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public int i = Color.GRAY;
    public int g_3 = Color.LTGRAY;
    public boolean r = true;
    public boolean s = true;
    public ValueFormatter f;
    private int labelCount = 6;
    private float granularity = 1f;

    public int getAxisLineColor() {
        return i;
    }

    public void setAxisLineColor(int color) {
        i = color;
    }

    public void setDrawAxisLine(boolean enabled) {
        r = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        s = enabled;
    }

    public ValueFormatter getValueFormatter() {
        return f;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * No clamp here; the library keeps the count within 2 to 25.
     */
    public void i(int count) {
        labelCount = count;
    }

    public float getGranularity() {
        return granularity;
    }

    public void g(float value) {
        granularity = value;
    }
}
