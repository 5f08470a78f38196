package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's shared helpers: dp to px, strings, toasts, permission checks, Result unwrapping. */
public final class c {
    private c() {
    }

    public static int l(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, d.u().getResources().getDisplayMetrics());
    }

    public static String o(int stringRes) {
        return d.u().getString(stringRes);
    }

    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object e(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static boolean q(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SafeVarargs
    public static <T> List<T> C(T... items) {
        return Arrays.asList(items);
    }

    public static void C(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void C(Fragment fragment, String message) {
        C(fragment.requireContext(), message);
    }

    public static void D(Context context, String message) {
        C(context, message);
    }

    /** A toast, then the action after delay ms (mask bit 2: the default delay 0; bit 3: no action). */
    public static void D(Context context, String message, long delay, Function0<Unit> action, int mask) {
        C(context, message);
        if (action != null && (mask & 4) == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(action::invoke, (mask & 2) != 0 ? 0L : delay);
        }
    }

    public static void R(Context context, String message, long delay, Function0<Unit> action, int mask) {
        D(context, message, delay, action, mask);
    }

    public static void B(Context context, String message, int length, long delay, Function0<Unit> action) {
        D(context, message, delay, action, 0);
    }

    public static void y(Fragment fragment, String message, Function0<Unit> action, int mask) {
        D(fragment.requireContext(), message, 0L, action, mask | 2);
    }
}
