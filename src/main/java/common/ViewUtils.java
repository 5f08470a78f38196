package common;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Null check and throttled click for the itinerary screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void clickWithTrigger(View view, Function1<? super View, Unit> action) {
        CommonUtils.setThrottledClickListener(view, action);
    }
}
