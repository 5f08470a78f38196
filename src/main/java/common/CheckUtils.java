package common;

import android.view.View;

import com.bumptech.glide.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Null checks and the throttled click, under the name the itinerary, knowledge, body record, BMI and turntable list screens call. */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return e.g(first, second);
    }

    public static void checkNotNull(Object value) {
        e.r(value);
    }

    public static void checkNotNullParam(Object value, String name) {
        e.v(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        e.u(value, expression);
    }

    public static void setSingleClick(View view, Function1<? super View, Unit> action) {
        e.v0(view, action);
    }
}
