/*
 * Draws a prize wheel with one equal sector per LuckyReward, filled with itemColors in turn and
 * labelled along each sector's middle, over an optional background drawable. spin turns the whole
 * view with its property animator so a chosen sector ends at the top of the wheel, and passes the
 * index and a mode flag to SpinAnimatorListener. startRandomSpin picks the index and hands it to
 * SpinCoroutine. isSpinning blocks a second spin once one has started, and onMeasure forces the
 * view square so the width-based center and radius fit the height too.
 */
package com.dalbenix.nhealthywalk.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.hnjm.jhealthywalk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import z5.LuckyReward;
import z5.RotateListener;
import z5.SpinAnimatorListener;
import z5.SpinCoroutine;

public final class LuckyWheelView extends View {

    /**
     * Sector i takes color i % size, so the two defaults alternate.
     */
    public final ArrayList itemColors;
    public final RectF rect;
    public float textSize;
    public final int spinTurns;
    public int backgroundResId;
    /**
     * This is half the measured width, and labels are anchored at this distance from the center,
     * on the rim.
     */
    public int radius;
    public int textColor;
    public List rewardList;

    public final Paint arcPaint;

    public final TextPaint textPaint;

    public final Paint backgroundPaint;

    public RotateListener rotateListener;

    public final PointF center;
    public boolean isSpinning;
    public boolean isBold;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        spinTurns = 8;
        rect = new RectF();
        center = new PointF();
        rewardList = new ArrayList();
        Integer[] integers = new Integer[2];
        integers[0] = Color.parseColor("#FFEACA");
        integers[1] = Color.parseColor("#FFFFFF");
        itemColors = new ArrayList<>(Arrays.asList(integers));
        // Without attrs, textSize and textColor stay 0. The default text size is 14 dp converted
        // to pixels with the display density.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LuckyWheelView);
            typedArray.getColor(0, Color.YELLOW);
            textSize = typedArray.getDimensionPixelSize(3, (int) (14.0F * context.getResources().getDisplayMetrics().density));
            textColor = typedArray.getColor(2, Color.BLACK);
            isBold = typedArray.getBoolean(4, false);
            typedArray.recycle();
        }
        this.arcPaint = new Paint();
        this.arcPaint.setAntiAlias(true);
        Paint mArcPaint = this.arcPaint;
        mArcPaint.setDither(true);
        this.textPaint = new TextPaint();
        this.textPaint.setStyle(Paint.Style.FILL);
        Paint mTextPaint = this.textPaint;
        mTextPaint.setAntiAlias(true);
        TextPaint mTextPaint1 = this.textPaint;
        mTextPaint1.setDither(true);
        TextPaint mTextPaint2 = this.textPaint;
        mTextPaint2.setColor(textColor);
        TextPaint mTextPaint3 = this.textPaint;
        mTextPaint3.setTextSize(textSize);
        TextPaint mTextPaint4 = this.textPaint;
        mTextPaint4.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        Paint mBackgroundPaint = this.backgroundPaint;
        mBackgroundPaint.setDither(true);
    }

    private int getListSize() {
        return rewardList.size();
    }

    /**
     * Calls made while isSpinning is set return at once, and nothing in this method clears the
     * flag.
     */
    public final void spin(int endIndex, boolean isBigWin) {
        if (isSpinning) {
            return;
        }
        isSpinning = true;
        // Folding the rotation into one turn keeps the absolute target ahead of the current angle.
        // A wheel left at 3150 degrees restarts from 270, so the next target near 3000 still gives
        // about eight forward turns.
        float rotation = getRotation() % 360.0F;
        setRotation(rotation);
        int fullTurns = spinTurns;
        // The big-win target ignores endIndex and accelerates to exactly eight turns, so the wheel
        // stops at the orientation of rotation 0; only the listener receives endIndex.
        if (isBigWin) {
            AccelerateInterpolator interpolator = new AccelerateInterpolator();
            animate().setInterpolator(interpolator).setDuration(4000L).setListener(new z5.SpinAnimatorListener(this, endIndex, 0)).rotation(fullTurns * 360.0F).start();
            return;
        }
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        // nextInt(25) returns 0..24, so the offset is -14..10 degrees. With 6 rewards a sector's
        // half-width is 30, so the stop stays inside the chosen sector.
        float bounceOffset = 10 - new Random().nextInt(25);
        // Targets the middle of sector endIndex under the 270° position, after 8 full turns. With
        // 6 rewards and endIndex 2, this gives 2880 + 270 - 120 - 30 (an absolute rotation).
        float angle = ((fullTurns * 360.0F) + 270.0F - (360.0F / rewardList.size()) * endIndex - (360.0F / rewardList.size()) / 2) + bounceOffset;
        animate().setInterpolator(interpolator).setDuration(4500L).setListener(new z5.SpinAnimatorListener(this, endIndex, 1)).rotation(angle).start();
    }

    public final void startRandomSpin() {
        // nextInt needs a positive bound, so at least one reward is required.
        int index = new Random().nextInt(getListSize());
        // The random index goes to SpinCoroutine, which is started through CommonUtils.launch in a
        // new coroutine scope on the IO dispatcher.
        utils.CommonUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new SpinCoroutine(this, index, null), 3);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.rect;
        // The center's y comes from the width, which matches the height only because onMeasure
        // makes the view square.
        rectF.set(0.0F, 0.0F, getWidth(), getHeight());
        PointF pointF = this.center;
        pointF.x = getWidth() / 2.0F;
        pointF.y = getWidth() / 2.0F;
        if (backgroundResId != 0) {
            Drawable drawable = getResources().getDrawable(backgroundResId, null);
            int left = (int) rectF.left;
            int top = (int) rectF.top;
            int right = (int) rectF.right;
            int bottom = (int) rectF.bottom;
            Rect bounds = new Rect(left, top, right, bottom);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
        // Sectors start at three o'clock and run clockwise, each 360 / size degrees wide. With an
        // empty list the loop draws nothing.
        float currentDegree = 0.0F;
        float angle = 360.0F / rewardList.size();
        int size = rewardList.size();
        int i = 0;
        while (i < size) {
            Paint mArcPaint = this.arcPaint;
            mArcPaint.setStyle(Paint.Style.FILL);
            Paint mArcPaint1 = this.arcPaint;
            List itColors = this.itemColors;
            mArcPaint1.setColor(((Number) itColors.get(i % itColors.size())).intValue());
            Paint mArcPaint2 = this.arcPaint;
            canvas.drawArc(rectF, currentDegree, angle, true, mArcPaint2);
            LuckyReward reward = (LuckyReward) rewardList.get(i);
            if (reward.getLabel().length() > 0) {
                float divisor = 2;
                float halfAngle = angle / divisor;
                double adjustedDegree = (float) (((currentDegree + halfAngle) * 3.141592653589793) / 180);
                double sinValue = Math.sin(adjustedDegree);
                double cosValue = Math.cos(adjustedDegree);
                TextPaint mTextPaint = this.textPaint;
                // The anchor is the rim point on the sector's middle line. Rotating by 180 plus
                // that angle turns the text's x axis toward the center, so the text reads inward
                // from the rim.
                float rotateDegree = 180 + currentDegree + halfAngle;
                float textX = (float) (cosValue * radius + pointF.x);
                float textY = (float) (radius * sinValue + pointF.y);
                if (rotateDegree != 0.0F) {
                    canvas.rotate(rotateDegree, textX, textY);
                }
                Paint measurePaint = this.textPaint;
                String text = reward.getLabel();
                float textWidth = (int) measurePaint.measureText(text);
                TextPaint mTextPaint1 = this.textPaint;
                float descent = mTextPaint1.descent();
                float ascent = this.textPaint.ascent();
                float translateY = descent - ascent;
                // In the rotated frame x points inward, so this shift centers the text in the
                // outer 0.66 of the radius: radius 300 and text width 100 move it (198 - 100) / 2
                // = 49 px in. The quarter-line y shift lowers the baseline toward the middle of
                // the line.
                float textWidthOffset = (radius * 0.66F) - textWidth;
                float translateX = textWidthOffset / divisor;
                float translateYOffset = translateY / 4;
                canvas.translate(translateX, translateYOffset);
                canvas.drawText(text, textX, textY, mTextPaint);
                // The translation and rotation are undone in reverse order, so the next sector
                // draws in the unrotated frame.
                canvas.translate(-textWidthOffset / divisor, -translateYOffset);
                if (rotateDegree != 0.0F) {
                    canvas.rotate(-rotateDegree, textX, textY);
                }
            }
            currentDegree += angle;
            i++;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first call is overridden. The second forces both sides to the width spec's size, and
        // radius is half of that size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        this.radius = size / 2;
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    public final void setData(List<LuckyReward> rewardList) {
        this.rewardList = rewardList;
        // Rotation resets to 0, so sector 0 starts at three o'clock again for the new list.
        setRotation(0.0F);
        invalidate();
    }

    public final void setItemColors(List<Integer> list) {
        // An empty list is ignored, which keeps at least one color for the modulo in onDraw.
        if (!list.isEmpty()) {
            this.itemColors.clear();
            this.itemColors.addAll(list);
            invalidate();
        }
    }

    public final void setRotateListener(RotateListener listener) {
        this.rotateListener = listener;
    }

    public final void setBackgroundImg(int drawableId) {
        // Ids of 0 or below are ignored. No invalidate follows, so the image shows on the next
        // draw.
        if (drawableId <= 0) {
            return;
        }
        this.backgroundResId = drawableId;
    }
}
