package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.Closeable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** The app's shared helpers (null checks, coroutine launch, small conversions) called from many files. */
public final class e {
    private e() {
    }

    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void u(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void v(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A plan's time in milliseconds as the plan page picks and shows it (HH:mm). */
    public static String g(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static void U0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void T0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** scope.launch(context, start) { block } with Kotlin's default-argument mask. */
    public static Job r0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Object b1(Function2 block, CoroutineContext context, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static void m0(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }

    public static StateFlow N0(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return FlowKt.stateIn(flow, scope, started, initial);
    }

    /** A click listener that ignores a second click within 500 ms. */
    public static void v0(View view, Function1<? super View, Unit> action) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] >= 500L) {
                last[0] = now;
                action.invoke(v);
            }
        });
    }

    public static boolean B(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SafeVarargs
    public static <T> List<T> u0(T... items) {
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> h(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> l(List<T> items) {
        return new ArrayList<>(items);
    }

    public static int F(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int z(int value, int min, int max) {
        return F(value, min, max);
    }

    public static float E(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    public static float f(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void y(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException ignored) {
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            ExceptionsKt.addSuppressed(cause, t);
        }
    }

    public static Fragment V0(String className) {
        try {
            return (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(className, ex);
        }
    }
}
