// Stand-in for MPAndroidChart's LineChart (JitPack only, not on Maven Central): a View that holds its data and draws
// it plainly (each line as a polyline over the view, X labels from the axis formatter), or the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Unlike MPAndroidChart, this view has no touch, drag or zoom handling. It draws no description,
 * legend, Y axis or grid lines, only the X axis line and labels and each data set's line with its
 * optional fill, or else the no-data text.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean dragEnabled = true;
    private final float[] extraOffsets = new float[4];

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /**
     * This and the next three setters do nothing in this stub; in the library they switch the grid
     * background, borders, scaling and touch.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * Only stored; this stub has no dragging.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraOffsets[0] = dp(offset);
    }

    public void setExtraTopOffset(float offset) {
        extraOffsets[1] = dp(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraOffsets[2] = dp(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraOffsets[3] = dp(offset);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry entry : set.entries) {
                    minX = Math.min(minX, entry.c);
                    maxX = Math.max(maxX, entry.c);
                    minY = Math.min(minY, entry.a);
                    maxY = Math.max(maxY, entry.a);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (maxX < minX) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float textSize = dp(xAxis.getTextSize());
        // The X labels are centred under their points: the ends leave room for half a label.
        float left = getPaddingLeft() + extraOffsets[0] + dp(8f) + (xAxis.a ? textSize * 1.5f : 0f);
        float top = getPaddingTop() + extraOffsets[1] + dp(8f);
        float right = getWidth() - getPaddingRight() - extraOffsets[2] - dp(8f) - (xAxis.a ? textSize * 1.5f : 0f);
        float bottom = getHeight() - getPaddingBottom() - extraOffsets[3] - textSize * 1.5f;
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY > minY ? maxY - minY : 1f;
        if (xAxis.r) {
            paint.setColor(xAxis.i);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (xAxis.a) {
            paint.setColor(xAxis.e);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(Math.max(xAxis.getGranularity(), 1f), spanX / 30f);
            for (float x = minX; x <= maxX; x += step) {
                String label = xAxis.f != null ? xAxis.f.getAxisLabel(x, xAxis) : String.valueOf((int) x);
                canvas.drawText(label, left + (x - minX) / spanX * (right - left), bottom + textSize * 1.3f, paint);
            }
        }
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int n = 0; n < set.entries.size(); n++) {
                Entry entry = set.entries.get(n);
                float px = left + (entry.c - minX) / spanX * (right - left);
                float py = bottom - (entry.a - minY) / spanY * (bottom - top);
                if (n == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            if (set.drawFilled && !set.entries.isEmpty()) {
                Path fill = new Path(path);
                fill.lineTo(left + (set.entries.get(set.entries.size() - 1).c - minX) / spanX * (right - left), bottom);
                fill.lineTo(left + (set.entries.get(0).c - minX) / spanX * (right - left), bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.fillColor);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.lineWidth));
            paint.setColor(set.color);
            canvas.drawPath(path, paint);
        }
    }
}
