/*
 * Static helpers that read resources through AppHelper's application context and show short
 * toasts. toastThen takes a Kotlin-style default mask that decides the delay and whether an action
 * runs at all.
 */
package utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's shared helpers: dp to px, strings, toasts. */
public final class UiUtils {
    private UiUtils() {
    }

    public static int dpToPx(int dp) {
        // The cast truncates: 1 dp on a density-1.5 screen gives 1.5f, which becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppHelper.getAppContext().getResources().getDisplayMetrics());
    }

    public static String getString(int stringRes) {
        return AppHelper.getAppContext().getString(stringRes);
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Fragment fragment, String message) {
        // requireContext throws an IllegalStateException when the fragment is not attached.
        toast(fragment.requireContext(), message);
    }

    /** A toast, then the action after delay ms (mask bit 2: the default delay 0; bit 3: no action). */
    public static void toastThen(Context context, String message, long delay, Function0<Unit> action, int mask) {
        toast(context, message);
        if (action != null && (mask & 4) == 0) {
            // The action is posted to the main looper, so it runs on the UI thread. For example,
            // delay 1500 with mask 0 runs it 1.5 s after the toast. A null action is skipped.
            new Handler(Looper.getMainLooper()).postDelayed(action::invoke, (mask & 2) != 0 ? 0L : delay);
        }
    }

    public static void toastThen(Context context, String message, int length, long delay, Function0<Unit> action) {
        toastThen(context, message, delay, action, 0);
    }

    public static void toastThen(Fragment fragment, String message, Function0<Unit> action, int mask) {
        // OR-ing in 2 forces the delay to 0, so the action runs right after the toast unless the
        // caller's mask sets 4.
        toastThen(fragment.requireContext(), message, 0L, action, mask | 2);
    }
}
