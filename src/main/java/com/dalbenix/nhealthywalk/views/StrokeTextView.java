/*
 * Draws a text view's text with an outline. onDraw first draws the layout with the view's own
 * paint switched to a stroke in strokeColor and strokeWidth, then restores the paint and lets the
 * normal draw fill the text on top.
 */
package com.dalbenix.nhealthywalk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hnjm.jhealthywalk.R;

public final class StrokeTextView extends AppCompatTextView {
    /**
     * -1 is opaque white as an ARGB int, and the width is in pixels.
     */
    public int strokeColor = -1;
    public float strokeWidth = 10.0F;

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            strokeColor = typedArray.getColor(0, strokeColor);
            // getDimension returns pixels, so a dp value given in XML is already converted.
            strokeWidth = typedArray.getDimension(1, strokeWidth);
            typedArray.recycle();
        }
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * The setters do not invalidate, so a new color or width shows on the next draw.
     */
    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        Paint.Style oldStyle = paint.getStyle();
        int oldColor = paint.getColor();
        float oldStrokeWidth = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        int saveCount = canvas.save();
        // Shifting by the total padding puts the outline where the text view draws its own text.
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
        Layout layout = getLayout();
        if (layout != null) {
            layout.draw(canvas);
        }
        canvas.restoreToCount(saveCount);
        // Color and width go back to the saved values before super.onDraw, so the fill pass uses
        // the text color over the outline.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(oldColor);
        paint.setStrokeWidth(oldStrokeWidth);
        super.onDraw(canvas);
    }
}
