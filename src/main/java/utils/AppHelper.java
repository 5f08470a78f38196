package utils;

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

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** The app's shared helpers: the app context, today's steps and the stats made from them, spans. */
public final class AppHelper {
    private static final String STEP_PREFS = "step_data";

    private AppHelper() {
    }

    /** The application context (set by the Application at start). */
    public static Context getAppContext() {
        // Null until the Application calls AppContext.set, so nothing here works before that.
        return AppContext.get();
    }

    /** Koin, started by the Application; its properties hold the app's remote settings. */
    public static Koin getKoin() {
        // Throws if Koin has not been started yet.
        return GlobalContext.INSTANCE.get();
    }

    private static SharedPreferences steps() {
        return getAppContext().getSharedPreferences(STEP_PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        // Locale.US keeps the digits plain, so the stored "day" compares equal whatever the device
        // language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Today's stored step count (0 when the stored count is of another day). */
    public static int getTodaySteps() {
        SharedPreferences prefs = steps();
        // No stored "day" yields "", which never equals today, so a fresh install reads 0.
        return today().equals(prefs.getString("day", "")) ? prefs.getInt("steps", 0) : 0;
    }

    /** Stores today's step count, also as the app store's NSTEP_STEPS and NSTEP_CALORIES that the target pages read. */
    public static void saveTodaySteps(int steps) {
        // Day and count go in one edit, so they never belong to different days; apply writes to
        // disk in the background.
        steps().edit().putString("day", today()).putInt("steps", steps).apply();
        SpUtils.putValue(steps, "NSTEP_STEPS");
        SpUtils.putValue(kcal(steps), "NSTEP_CALORIES");
    }

    /** The day changed: today's count starts again from zero. */
    public static void resetTodaySteps() {
        saveTodaySteps(0);
    }

    /** Distance in km for a step count (0.6 m a step), as the session and the sport records count it. */
    public static String formatDistanceKm(int steps) {
        // Locale.US keeps "." as the decimal mark. 10000 steps give 10000 * 0.6 / 1000 = "6.00".
        return String.format(Locale.US, "%.2f", steps * 0.6 / 1000);
    }

    /** Minutes of walking: steps * 0.6 m at 60 m a minute (100 steps), as the home tab's kcal formula counts it. */
    private static int minutes(int steps) {
        // Integer division drops the rest: 12345 steps give 123 minutes.
        return steps / 100;
    }

    /** Whole hours of walking for a step count. */
    public static String formatWalkHours(int steps) {
        return String.valueOf(minutes(steps) / 60);
    }

    /** The minutes past the whole hours of walking for a step count. */
    public static String formatWalkMinutes(int steps) {
        // Two digits, zero-padded: 12345 steps give 123 minutes, so hours "2" and minutes "03".
        return String.format(Locale.US, "%02d", minutes(steps) % 60);
    }

    /** Energy in whole kcal for a step count: steps * 0.6 / 60 * 200 / 60, truncated, as the home tab counts it. */
    public static String formatKcal(int steps) {
        return String.valueOf(kcal(steps));
    }

    private static int kcal(int steps) {
        // Works out to steps / 30, truncated: 6000 steps give 200 kcal, 29 steps give 0.
        return (int) (steps * 0.6 / 60 * 200 / 60);
    }

    /** Sets the arrow drawable at the end of a TextView. */
    public static void setEndDrawable(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    /** text with each span applied over all of it. */
    public static CharSequence spanAll(CharSequence text, Object... spans) {
        SpannableString out = new SpannableString(text);
        for (Object span : spans) {
            // Each span covers the whole text; with no spans the text comes back as plain
            // SpannableString.
            out.setSpan(span, 0, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    /** A bold heading; mask bit 1 means the default size (16 sp). */
    public static CharSequence boldHeading(String text, int sizeSp, int mask) {
        // Any mask without bit 1 uses sizeSp as given.
        return spanAll(text, new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan((mask & 1) != 0 ? 16 : sizeSp, true));
    }

    /** A plain paragraph; mask bit 1 means the default size (14 sp). */
    public static CharSequence paragraph(String text, int sizeSp, int mask) {
        return spanAll(text, new AbsoluteSizeSpan((mask & 1) != 0 ? 14 : sizeSp, true));
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        // Hands straight to Kotlin's coroutine intrinsics.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static <R, T> Continuation<kotlin.Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
                                                    Continuation<? super T> completion) {
        // Hands straight to Kotlin's coroutine intrinsics; the coroutine is created but not
        // started.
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
