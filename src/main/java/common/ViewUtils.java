package common;

import android.view.View;

import com.bumptech.glide.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Null check and throttled click for the itinerary screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void checkNotNull(Object value) {
        e.r(value);
    }

    public static void clickWithTrigger(View view, Function1<? super View, Unit> action) {
        e.v0(view, action);
    }
}
