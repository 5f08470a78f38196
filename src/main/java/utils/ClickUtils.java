package utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Clicks that ignore a repeat within the given time, and switching a view's clicks on and off. */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void throttleClick(long interval, View view, Function1<? super View, Unit> action) {
        // Starting at -interval lets the very first click through, since now is never negative.
        final long[] last = {-interval};
        // Replaces any listener the view had; each call keeps its own last-click time.
        view.setOnClickListener(v -> {
            // elapsedRealtime is unaffected by wall-clock changes, so setting the clock cannot
            // block or release clicks.
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] >= interval) {
                last[0] = now;
                action.invoke(v);
            }
        });
    }

    /**
     * Both flags are set, so enabled state and clickability always change together.
     */
    public static void allowClick(View view) {
        view.setEnabled(true);
        view.setClickable(true);
    }

    public static void noClick(View view) {
        view.setEnabled(false);
        view.setClickable(false);
    }
}
