package i5;

import android.graphics.Paint;

/** Paint copies for the dashboard views. */
public final class PaintFactory {
    private PaintFactory() {
    }

    /** A new Paint with the settings of the given one. */
    public static Paint copy(Paint paint, boolean antiAlias) {
        // The copy takes the given Paint's settings; setting antiAlias on it leaves the given
        // Paint unchanged.
        Paint copy = new Paint(paint);
        copy.setAntiAlias(antiAlias);
        return copy;
    }
}
