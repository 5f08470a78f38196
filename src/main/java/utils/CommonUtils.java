/*
 * Stateless static helpers that other files call directly. Most of them hand straight to the
 * Android or Kotlin call they wrap, such as ClickUtils for throttled clicks and ContextCompat for
 * permission checks. None of them keeps anything between calls.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.Closeable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The app's shared helpers (coroutine launch, clicks, small conversions) called from many files. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A plan's time in milliseconds as the plan page picks and shows it (HH:mm). */
    public static String formatPlanTime(long millis) {
        // A new formatter is built on each call, so no formatter state is shared between threads.
        // It uses the device's locale and time zone.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** scope.launch(context, start) { block } with Kotlin's default-argument mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** A click listener that ignores a second click within 500 ms. */
    public static void setThrottledClickListener(View view, Function1<? super View, Unit> action) {
        ClickUtils.throttleClick(500L, view, action);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If min is above max, the outer max wins and min is returned. For example, clamp(15, 0, 10)
     * gives 10, and clamp(5, 10, 0) gives 10.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * NaN passes through both Math calls unchanged, so NaN in gives NaN out.
     */
    public static float clampFraction(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    /**
     * Scales by the display density, so 16 dp on a density-2.0 screen gives 32f.
     */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // With no pending failure, an IOException from close is dropped. Any other exception still
        // propagates.
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException ignored) {
            }
            return;
        }
        // With a pending failure, anything close throws is attached to cause as suppressed, so the
        // first error is the one reported.
        try {
            closeable.close();
        } catch (Throwable t) {
            ExceptionsKt.addSuppressed(cause, t);
        }
    }

    /**
     * Any reflective failure, such as an unknown class, no no-arg constructor or a throwing
     * constructor, becomes an IllegalArgumentException carrying the class name. A class that is
     * not a Fragment fails the cast with a ClassCastException.
     */
    public static Fragment newFragment(String className) {
        try {
            return (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(className, ex);
        }
    }
}
