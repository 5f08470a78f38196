package q0;

import android.view.animation.AccelerateDecelerateInterpolator;

/** The dashboard's default easing: slow start and end. */
public final class SmoothInterpolator extends AccelerateDecelerateInterpolator {
}
