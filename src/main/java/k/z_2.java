package k;

import android.view.View;

import com.bumptech.glide.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Null checks and throttled click (the shared helpers of com.bumptech.glide.e). */
public final class z_2 {
    private z_2() {
    }

    public static void h(Object value, String expression) {
        e.u(value, expression);
    }

    public static void i(Object value, String name) {
        e.v(value, name);
    }

    public static void F(View view, Function1<? super View, Unit> action) {
        e.v0(view, action);
    }
}
