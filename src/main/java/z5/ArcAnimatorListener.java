/*
 * On an animation's end, sets owner's currentValue to target, but only when kind is 1. Any other
 * kind does nothing on end.
 */
package z5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dalbenix.nhealthywalk.views.DashboardSemiCoptyCircle;

/** End listener of DashboardSemiCoptyCircle's animation (case 1): the target becomes the current value. */
public final class ArcAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Cast to DashboardSemiCoptyCircle only when kind is 1, so other kinds may pass any object
     * here.
     */
    private final Object owner;
    private final float target;
    private final int kind;

    public ArcAnimatorListener(Object owner, float target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            ((DashboardSemiCoptyCircle) owner).currentValue = target;
        }
    }
}
