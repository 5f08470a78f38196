package util;

import android.view.View;

import com.bumptech.glide.e;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Null checks, coroutine launch and throttled clicks (the shared helpers of com.bumptech.glide.e). */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        e.u(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        e.v(value, name);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return e.r0(scope, context, start, block, mask);
    }

    public static void setClick(View view, Function1<? super View, Unit> action) {
        e.v0(view, action);
    }

    public static void setSafeClickListener(View view, Function1<? super View, Unit> action) {
        e.v0(view, action);
    }
}
