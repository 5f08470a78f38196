package helper;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Null checks, coroutine launch and throttled clicks (over Intrinsics and CommonUtils). */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return CommonUtils.launch(scope, context, start, block, mask);
    }

    public static void setClick(View view, Function1<? super View, Unit> action) {
        CommonUtils.setThrottledClickListener(view, action);
    }

    public static void setSafeClickListener(View view, Function1<? super View, Unit> action) {
        CommonUtils.setThrottledClickListener(view, action);
    }
}
