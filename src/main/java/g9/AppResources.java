package g9;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** The app context and lazy factories, under the names the files call them by. */
public final class AppResources {
    private AppResources() {
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    public static <T> Lazy<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazyOf(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy<T> lazyDefault(Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy<T> synchronizedLazy(Function0<? extends T> initializer) {
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public static <T> Lazy<T> lazySynchronized(Function0<? extends T> initializer) {
        return synchronizedLazy(initializer);
    }

    public static Context get() {
        return utils.AppHelper.getAppContext();
    }

    public static Context context() {
        return get();
    }

    public static Context getApp() {
        return get();
    }

    public static Context getContext() {
        return get();
    }

    public static Context getAppContext() {
        return get();
    }

    public static Resources getResources() {
        return get().getResources();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard before an activity finishes. */
    public static void beforeFinish(Activity activity) {
        hideKeyboard(activity);
    }
}
