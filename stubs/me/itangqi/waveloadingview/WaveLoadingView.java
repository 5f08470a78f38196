// Stands in for WaveLoadingView (me.itangqi.waveloadingview, not served): draws the progress as a filled level.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressValue;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3D98FF"));
    }

    public void setProgressValue(int progress) {
        progressValue = progress;
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    /**
     * Unlike the library's animated wave, this stub fills a flat, still rectangle with no text or
     * border.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() * (100 - progressValue) / 100f;
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
    }
}
