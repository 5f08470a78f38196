package common;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Null checks and the throttled click, under the name the itinerary, knowledge, body record, BMI and turntable list screens call. */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void setSingleClick(View view, Function1<? super View, Unit> action) {
        CommonUtils.setThrottledClickListener(view, action);
    }
}
