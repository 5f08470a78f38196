package z5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dalbenix.nhealthywalk.views.LuckyWheelView;

/** End of a LuckyWheelView spin (0: whole turns, 1: to a sector): frees the wheel and tells the listener. */
public final class SpinAnimatorListener extends AnimatorListenerAdapter {
    private final LuckyWheelView view;
    private final int endIndex;
    private final int kind;

    public SpinAnimatorListener(LuckyWheelView view, int endIndex, int kind) {
        this.view = view;
        this.endIndex = endIndex;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detached first so this listener does not fire again for later animations of the same
        // view.
        view.animate().setListener(null);
        // Cleared before the callback, so the listener may start the next spin at once.
        view.isSpinning = false;
        if (view.rotateListener != null) {
            view.rotateListener.onRotateEnd(endIndex);
        }
    }
}
