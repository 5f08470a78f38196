// Stand-in for MPAndroidChart's LineDataSet (JitPack only, not on Maven Central): the points of one line and how the
// stand-in chart draws it.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    public int color = Color.rgb(140, 234, 255);
    public float lineWidth = 1f;
    public boolean drawFilled;
    public int fillColor = Color.rgb(140, 234, 255);

    /**
     * The label is ignored; the library keeps it.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }
}
