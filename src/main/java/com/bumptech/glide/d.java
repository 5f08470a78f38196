package com.bumptech.glide;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.SpUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** The app's shared helpers: the app context, today's steps and the stats made from them, lazies, spans. */
public final class d {
    private static final String STEP_PREFS = "step_data";

    private d() {
    }

    /** The application context (set by the Application at start). */
    public static Context u() {
        return AppContext.get();
    }

    public static Context C() {
        return u();
    }

    /** Koin, started by the Application; its properties hold the app's remote settings. */
    public static Koin w() {
        return GlobalContext.INSTANCE.get();
    }

    private static SharedPreferences steps() {
        return u().getSharedPreferences(STEP_PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Today's stored step count (0 when the stored count is of another day). */
    public static int H() {
        SharedPreferences prefs = steps();
        return today().equals(prefs.getString("day", "")) ? prefs.getInt("steps", 0) : 0;
    }

    /** Stores today's step count, also as the app store's NSTEP_STEPS and NSTEP_CALORIES that the target pages read. */
    public static void W(int steps) {
        steps().edit().putString("day", today()).putInt("steps", steps).apply();
        SpUtils.putValue(steps, "NSTEP_STEPS");
        SpUtils.putValue(kcal(steps), "NSTEP_CALORIES");
    }

    /** The day changed: today's count starts again from zero. */
    public static void O() {
        W(0);
    }

    /** Distance in km for a step count (0.6 m a step), as the session and the sport records count it. */
    public static String y(int steps) {
        return String.format(Locale.US, "%.2f", steps * 0.6 / 1000);
    }

    /** Minutes of walking: steps * 0.6 m at 60 m a minute (100 steps), as the home tab's kcal formula counts it. */
    private static int minutes(int steps) {
        return steps / 100;
    }

    /** Whole hours of walking for a step count. */
    public static String D(int steps) {
        return String.valueOf(minutes(steps) / 60);
    }

    /** The minutes past the whole hours of walking for a step count. */
    public static String E(int steps) {
        return String.format(Locale.US, "%02d", minutes(steps) % 60);
    }

    /** Energy in whole kcal for a step count: steps * 0.6 / 60 * 200 / 60, truncated, as the home tab counts it. */
    public static String F(int steps) {
        return String.valueOf(kcal(steps));
    }

    private static int kcal(int steps) {
        return (int) (steps * 0.6 / 60 * 200 / 60);
    }

    public static <T> Lazy<T> R(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> S(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Sets the arrow drawable at the end of a TextView. */
    public static void S(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    /** text with each span applied over all of it. */
    public static CharSequence N(CharSequence text, Object... spans) {
        SpannableString out = new SpannableString(text);
        for (Object span : spans) {
            out.setSpan(span, 0, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    /** A bold heading; mask bit 1 means the default size (16 sp). */
    public static CharSequence v(String text, int sizeSp, int mask) {
        return N(text, new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan((mask & 1) != 0 ? 16 : sizeSp, true));
    }

    /** A plain paragraph; mask bit 1 means the default size (14 sp). */
    public static CharSequence A(String text, int sizeSp, int mask) {
        return N(text, new AbsoluteSizeSpan((mask & 1) != 0 ? 14 : sizeSp, true));
    }

    public static <T> Continuation<T> K(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static <R, T> Continuation<kotlin.Unit> n(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
                                                    Continuation<? super T> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** Holds the application, set once at its start. */
    public static final class AppContext {
        private static Application app;

        private AppContext() {
        }

        public static void set(Application application) {
            app = application;
        }

        static Context get() {
            return app;
        }
    }
}
