/*
 * Drives a view's arc animation: each frame copies the animator's current value into the view's
 * drawn percent and asks for a redraw.
 */
package a0;

import android.animation.ValueAnimator;

import com.dalbenix.nhealthywalk.views.DashboardSemiCoptyCircle;

/** Animation frame listener of DashboardSemiCoptyCircle: case 3 takes the animated value as the drawn percent. */
public final class ArcUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final Object owner;
    private final int kind;

    public ArcUpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Only kind 3 acts, and only then is owner cast to the view.
        if (kind == 3) {
            DashboardSemiCoptyCircle view = (DashboardSemiCoptyCircle) owner;
            view.currentPercent = (Float) animation.getAnimatedValue();
            view.invalidate();
        }
    }
}
