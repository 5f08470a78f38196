/*
 * Reads the semicircle dashboard's styled attributes once, in the constructor, into public fields,
 * falling back to a default for any attribute not set. Sizes come out in pixels, with dp-based
 * defaults scaled by the screen density.
 */
package r0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.hnjm.jhealthywalk.R;

/** The XML attributes of DashboardSemiCoptyCircle (styleable DashboardSemiCoptyCircle). */
public final class DashboardAttributes {
    public String[] labels;
    public int textSize;
    public int textColor;
    public String text;
    public int strokeWidth;
    public String unit;
    public int centerColor;
    public int startColor;
    public int endColor;
    public float startNum;
    public float maxNum;
    public int trackColor;
    public int backgroundColor;
    public int inset;
    public int labelColor;
    public float labelSize;

    public DashboardAttributes(Context context, AttributeSet attrs) {
        // With density 2 the defaults are 28 px for textSize, 24 px for strokeWidth and 24.0 for
        // labelSize.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashboardSemiCoptyCircle);
        textSize = a.getDimensionPixelSize(R.styleable.DashboardSemiCoptyCircle_dsc_textSize, (int) (14 * density));
        textColor = a.getColor(R.styleable.DashboardSemiCoptyCircle_dsc_textColor, Color.WHITE);
        text = a.getString(R.styleable.DashboardSemiCoptyCircle_dsc_text);
        // text is never null after this; unit has no fallback and stays null when unset.
        if (text == null) {
            text = "";
        }
        strokeWidth = a.getDimensionPixelSize(R.styleable.DashboardSemiCoptyCircle_dsc_strokeWidth, (int) (12 * density));
        unit = a.getString(R.styleable.DashboardSemiCoptyCircle_dsc_unit);
        // A colour default of 0 is fully transparent.
        centerColor = a.getColor(R.styleable.DashboardSemiCoptyCircle_dsc_centerColor, 0);
        startColor = a.getColor(R.styleable.DashboardSemiCoptyCircle_dsc_startColor, 0);
        endColor = a.getColor(R.styleable.DashboardSemiCoptyCircle_dsc_endColor, 0);
        startNum = a.getFloat(R.styleable.DashboardSemiCoptyCircle_dsc_startNum, 0f);
        // With no XML values the scale runs from 0 to 100.
        maxNum = a.getFloat(R.styleable.DashboardSemiCoptyCircle_dsc_maxNum, 100f);
        trackColor = a.getColor(R.styleable.DashboardSemiCoptyCircle_dsc_trackColor, Color.parseColor("#3D98FF"));
        backgroundColor = a.getColor(R.styleable.DashboardSemiCoptyCircle_dsc_backgroundColor, Color.TRANSPARENT);
        inset = a.getDimensionPixelSize(R.styleable.DashboardSemiCoptyCircle_dsc_inset, 0);
        labelColor = a.getColor(R.styleable.DashboardSemiCoptyCircle_dsc_labelColor, Color.WHITE);
        // getDimension keeps the fraction, unlike the getDimensionPixelSize calls, which yield
        // whole pixels.
        labelSize = a.getDimension(R.styleable.DashboardSemiCoptyCircle_dsc_labelSize, 12 * density);
        // The TypedArray must not be read after recycle, so every attribute is read above it.
        a.recycle();
    }
}
