package util;

import android.view.View;

import com.bumptech.glide.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Null checks and throttled click (the shared helpers of com.bumptech.glide.e). */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static void checkNotNull(Object value) {
        e.r(value);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        e.u(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        e.v(value, name);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        e.v0(view, action);
    }
}
