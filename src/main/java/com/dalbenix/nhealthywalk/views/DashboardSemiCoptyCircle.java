/*
 * Draws a progress gauge: a 210 degree arc open at the bottom, a base track, a progress arc filled
 * up to currentPercent, a dot at the progress point and, when unit is set, a label and a value
 * scaled between startNum and maxNum. The constructor copies DashboardAttributes into fields and
 * builds the paints. onSizeChanged records the size and builds arcRect and the gradient, and
 * onDraw draws around the view center. setPercent animates from currentValue to the target with a
 * ValueAnimator whose update and end listeners receive this view.
 */
package com.dalbenix.nhealthywalk.views;

import a0.ArcUpdateListener;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hnjm.jhealthywalk.R;

import java.math.BigDecimal;

import i5.PaintFactory;

import q0.SmoothInterpolator;

import r0.DashboardAttributes;

import z5.ArcAnimatorListener;

public class DashboardSemiCoptyCircle extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so starting at 165 and sweeping 210 ends at
     * 15 degrees. The midpoint is 270, straight up, and the gap is centered on the bottom.
     */
    public final int sweepAngle = 210;
    public final int startAngle = 165;
    public RectF arcRect;
    public Paint sweepPaint;
    public Paint fillPaint;
    public Paint basePaint;
    public Paint progressPaint;
    public int viewWidth;
    public int viewHeight;
    public int strokeWidth;
    public String unit = "";
    public int textSize;
    public int textColor;
    public String text = "";
    public Paint labelPaint;
    public Paint tickPaint;
    public Paint outlinePaint;
    public Paint shadowPaint;
    public Paint highlightPaint;
    public int trackColor;
    public int startColor;
    public int endColor;
    public int backgroundColor;
    /**
     * This is the start value for the next animation and the value that onVisibilityChanged copies
     * into currentPercent.
     */
    public float currentValue = 0;
    public int inset = 30;

    public int centerColor = 0;
    public Paint textPaint;
    public Paint ringPaint;
    public String displayText = "";
    public float startNum;
    public float maxNum;
    public int ringWidth;
    public int textOffset;
    public TimeInterpolator interpolator = new q0.SmoothInterpolator();
    public long animDuration;
    public float currentPercent;
    public Context context;
    public int thumbColor = Color.WHITE;
    public Paint glowPaint;
    public ValueAnimator animator;
    public final DashboardAttributes config;

    /**
     * A running animation is cancelled before a new one starts from currentValue, so two animators
     * never drive the view at once.
     */
    private void setAnimator(float percent) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The cast binds to Math.abs alone, so the gap is truncated before the 20 ms per unit is
        // applied: 0 to 75 gives 1500 ms, while 10 to 10.5 gives 0 ms.
        animDuration = (long) Math.abs(percent - currentValue) * 20L;
        animator = ValueAnimator.ofFloat(currentValue, percent).setDuration(animDuration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ArcUpdateListener(this, 3));
        animator.addListener(new z5.ArcAnimatorListener(this, percent, 1));
        animator.start();
    }

    public DashboardSemiCoptyCircle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        config = new DashboardAttributes(context, attributeSet);
        applyAttributes(context);
        // The second call reads config again and replaces every paint object made by the first.
        applyAttributes(context);
    }

    /**
     * ringWidth comes from viewWidth, which is still 0 during construction, so onDraw recomputes
     * it from the laid-out width. Each paint is made from the one before it through
     * PaintFactory.copy and then given its own style, width and color, so moving a step changes
     * which paint it is copied from.
     */
    public final void applyAttributes(Context context) {
        this.context = context;
        ringWidth = viewWidth / 15;
        if (config.labels != null) {
            int length = config.labels.length;
        }
        textSize = config.textSize;
        textColor = config.textColor;
        text = config.text;
        strokeWidth = config.strokeWidth;
        unit = config.unit;
        centerColor = config.centerColor;
        startColor = config.startColor;
        endColor = config.endColor;
        startNum = config.startNum;
        maxNum = config.maxNum;
        trackColor = config.trackColor;
        backgroundColor = config.backgroundColor;
        // A zero inset falls back to strokeWidth + 10; for example, a stroke of 20 gives 30, which
        // keeps the round-capped arc inside the view.
        inset = config.inset == 0 ? strokeWidth + 10 : config.inset;
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setStrokeWidth(2.0f);
        basePaint.setColor(getResources().getColor(R.color.shadow));
        fillPaint = i5.PaintFactory.copy(basePaint, true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(2.0f);
        progressPaint = i5.PaintFactory.copy(fillPaint, true);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        sweepPaint = i5.PaintFactory.copy(progressPaint, true);
        sweepPaint.setAntiAlias(true);
        sweepPaint.setStrokeWidth(strokeWidth);
        sweepPaint.setStyle(Paint.Style.STROKE);
        sweepPaint.setStrokeCap(Paint.Cap.ROUND);
        sweepPaint.setColor(trackColor);
        glowPaint = i5.PaintFactory.copy(sweepPaint, true);
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.FILL);
        ringPaint = i5.PaintFactory.copy(glowPaint, true);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(backgroundColor);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        labelPaint = i5.PaintFactory.copy(ringPaint, true);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(textColor);
        labelPaint.setStrokeWidth(1.0f);
        labelPaint.setStyle(Paint.Style.FILL);
        tickPaint = i5.PaintFactory.copy(labelPaint, true);
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(Color.parseColor("#B8BED5"));
        tickPaint.setStrokeWidth(2);
        tickPaint.setStyle(Paint.Style.FILL);
        outlinePaint = i5.PaintFactory.copy(tickPaint, true);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setColor(getResources().getColor(R.color.white));
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shadowPaint = i5.PaintFactory.copy(outlinePaint, true);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(getResources().getColor(R.color.white));
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint = i5.PaintFactory.copy(shadowPaint, true);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(getResources().getColor(R.color.white));
        highlightPaint.setStyle(Paint.Style.FILL);
        textPaint = i5.PaintFactory.copy(highlightPaint, true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(config.labelColor);
        textPaint.setTextSize(config.labelSize);
    }

    /**
     * The rect is centered on the origin because onDraw translates the canvas to the view center,
     * and each side is pulled in by inset plus that side's padding. The bottom edge uses
     * viewWidth, so with no padding a 400 by 400 view and inset 30 give (-170, -170, 170, 170).
     */
    public final void updateArcBounds() {
        arcRect = new RectF(
                (-viewWidth / 2 + inset) + getPaddingLeft(),
                -viewHeight / 2 + getPaddingTop() + inset,
                viewWidth / 2 - getPaddingRight() - inset,
                viewWidth / 2 - getPaddingBottom() - inset
        );
        // The gradient is built only when both colors are nonzero. SweepGradient starts at three
        // o'clock, and the 90 degree rotation moves its seam to the bottom, inside the arc's gap,
        // so the arc shades from the startColor side toward endColor with no jump.
        if (startColor != 0 && endColor != 0) {
            int[] colors = new int[]{startColor, endColor};
            SweepGradient shader = new SweepGradient(0, 0, colors, null);
            Matrix matrix = new Matrix();
            matrix.preRotate(90, 0, 0);
            shader.setLocalMatrix(matrix);
            sweepPaint.setShader(shader);
        }
    }

    /**
     * The target shares currentPercent's 0..100 scale. Values above 100 fill the whole arc, but
     * they push the dot past the arc's end.
     */
    public void setPercent(int percent) {
        setAnimator(percent);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setProgressStroke(int stroke) {
        // stroke is in dp, and both arc paints take the new pixel width, so the track and the
        // progress arc stay equal.
        strokeWidth = (int) utils.CommonUtils.dpToPx(stroke, context);
        sweepPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setTextSize(int sizeSp) {
        // The size is stored as given and passed to labelPaint.setTextSize on the next draw; the
        // value line uses 1.2 times it.
        textSize = sizeSp;
        invalidate();
    }

    public void setStartColor(int color) {
        startColor = color;
        // Recreates arcRect and, when both colors are set, the gradient.
        updateArcBounds();
    }

    public void setEndColor(int color) {
        endColor = color;
        updateArcBounds();
    }

    public void setStartNum(float startNum) {
        // startNum and maxNum only change the number shown under the arc, not the arc itself.
        this.startNum = startNum;
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setThumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        updateArcBounds();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scales the animated value into 0..1, so currentPercent is expected in 0..100 when
        // drawing starts. The stored field keeps its 0..100 value across draws.
        float currentPercent = this.currentPercent / 100.0F;
        canvas.translate(viewWidth / 2, viewHeight / 2);
        canvas.save();

        if (centerColor != 0) {
            fillPaint.setColor(centerColor);
            // This optional filled disc behind the gauge is 4 px short of the half width.
            canvas.drawCircle(0, 0, (viewWidth / 2) - 4, fillPaint);
        }

        ringWidth = viewWidth / 15;
        // For example, a 300 px wide view gives ringWidth 20 and textOffset 1 + 40 = 41, so the
        // label baseline sits at 82 and the value baseline at 102.5 below the center.
        textOffset = ringWidth / 20 + ringWidth * 2;
        ringPaint.setStrokeWidth(ringWidth);

        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);
        // The arc length is clamped to the full sweep, and the progress arc is skipped at zero or
        // below.
        float sweep = currentPercent > 1 ? 1 : currentPercent;
        if (!(sweep <= 0)) {
            canvas.drawArc(arcRect, startAngle, sweepAngle * sweep, false, sweepPaint);
        }
        // Thumb dot placed on the arc at the current progress angle
        Paint dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(thumbColor);
        dotPaint.setStyle(Paint.Style.FILL);
        float dotRadius = utils.CommonUtils.dpToPx(4, context);
        // The dot uses the unclamped fraction and the radius viewWidth / 2 - inset, because the
        // dotRadius terms cancel. At 50 percent the angle is 165 + 105 = 270, so with width 400
        // and inset 30 the dot sits at (0, -170), the top of the arc.
        double angle = startAngle + sweepAngle * currentPercent;
        float dotX = (float) (Math.cos(Math.toRadians(angle)) * (viewWidth / 2 - inset - dotRadius + dotRadius));
        float dotY = (float) (Math.sin(Math.toRadians(angle)) * (viewWidth / 2 - inset - dotRadius + dotRadius));
        canvas.drawCircle(dotX, dotY, dotRadius, dotPaint);
        float value = currentPercent;
        // The fraction maps onto startNum..maxNum. For example, start 0, max 8000 and 50 percent
        // give 4000.0, rounded to one decimal place and followed by the unit.
        if (!TextUtils.isEmpty(unit)) {
            labelPaint.setTextSize(textSize);
            float textWidth = labelPaint.measureText(text);
            canvas.drawText(text, -textWidth / 2, textOffset * 2, labelPaint);
            labelPaint.setTextSize(textSize * 1.2f);
            value = startNum + value * (maxNum - startNum);
            displayText = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_DOWN).toString() + unit;
            textWidth = labelPaint.measureText(displayText);
            canvas.drawText(displayText, -textWidth / 2, textOffset * 2.5f, labelPaint);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Jumps the drawn progress to currentValue without animating.
        this.currentPercent = currentValue;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = (int) utils.CommonUtils.dpToPx(200, context);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = (int) utils.CommonUtils.dpToPx(200, context);
        }
        setMeasuredDimension(width, height);
    }

}
