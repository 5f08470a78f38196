/*
 * Runs a whole session of the first sport type against the real step service and reads its saved
 * log back from two record pages. A second test checks the month headers and distance targets of
 * log pages fed from a stored server list. The session relies on real threads, so waitFor polls
 * while draining the main looper, while the session timers are stepped with the looper's fake
 * clock.
 */
package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportTypeFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportsDataRecordActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;
import com.hnjm.jhealthywalk.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SportSessionTest {
    /**
     * Application used for intents, system services and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits for the step timer's and the countdown's own threads (real time) and their replies. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 50 ms sleeps, about 10 seconds, draining the main looper
        // after each sleep so replies posted there run; on timeout it returns quietly and the
        // assertion that follows reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out at 1080 by 2000; getChildAt takes a child index, which matches the adapter
     * position here because a fresh layout starts at position 0.
     */
    private static View row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return rows.getChildAt(position);
    }

    @Test
    public void sessionCountsTheServicesStepsAndTheRecordPagesListIt() throws Exception {
        // One reading of 10000 before the session; the later 11500 is expected to show as 1500
        // session steps.
        Sensor counter = SportFragmentsTest.serviceCounts(app, 10000f);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

        PlaceholderActivity types = Robolectric.buildActivity(PlaceholderActivity.class,
                new Intent(app, PlaceholderActivity.class).putExtra("clazz", SportTypeFragment.class.getName())).setup().get();
        ShadowLooper.idleMainLooper();
        // Row 0 of the type list leads to the chooser and then to the session page, each built
        // from the intent the previous page started.
        row(types.findViewById(R.id.recyclerView), 0).findViewById(R.id.scl_content).performClick();
        SportChooseActivity chooser = Robolectric.buildActivity(SportChooseActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        chooser.findViewById(R.id.ll_start_sport).performClick();
        ActivityController<SportActivity> sessionPage = Robolectric.buildActivity(SportActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup();
        SportActivity session = sessionPage.get();
        assertEquals("户外跑", text(session, R.id.tv_title));
        // The session is not running until its countdown has run on its own thread, so this waits
        // for isRunning.
        waitFor(session::isRunning);
        assertTrue("the 3-2-1 countdown starts the session", session.isRunning());

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{11500f}).build());
        waitFor(() -> text(session, R.id.tv_sport_step).equals("1500"));
        assertEquals("1500", text(session, R.id.tv_sport_step));
        // For 1500 steps the page is expected to show 0.90 km and 50 in the head field; the same
        // 0.90 km appears again on both record pages below.
        assertEquals("0.90", text(session, R.id.tv_sport_distance));
        assertEquals("50", text(session, R.id.tv_sport_head));
        // 61 seconds of fake clock show as 00:01:01.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("00:01:01", text(session, R.id.tv_sport_time));

        // Pausing shows the start button. Seconds spent paused are not counted, so running time
        // ends at 61 + 1 = 62 seconds, which the data page shows as 01'02".
        session.findViewById(R.id.iv_sport_pause).performClick();
        assertEquals(View.VISIBLE, session.findViewById(R.id.iv_sport_start).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        session.findViewById(R.id.iv_sport_start).performClick();
        assertTrue("going on runs the session again", session.isRunning());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        session.findViewById(R.id.iv_sport_pause).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Stopping works whatever the device's decimal separator.
        java.util.Locale locale = java.util.Locale.getDefault();
        // A locale with a comma decimal separator; restoring the old locale in finally keeps later
        // tests on it even if a step here throws.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            session.findViewById(R.id.iv_sport_stop).performClick();
            waitFor(session::isFinishing);
        } finally {
            java.util.Locale.setDefault(locale);
        }
        assertTrue("the log is saved and the session closes", session.isFinishing());
        // Closing the page stops its timers, which would otherwise run on into later tests.
        sessionPage.pause().stop().destroy();

        SportsRecordActivity records = Robolectric.buildActivity(SportsRecordActivity.class).setup().get();
        RecyclerView recordRows = records.findViewById(R.id.recycler_view);
        // The saved log reaches the record list later, so this waits for a first row.
        waitFor(() -> recordRows.getAdapter().getItemCount() > 0);
        assertEquals("户外跑 0.90公里", ((TextView) row(recordRows, 0).findViewById(R.id.tv_log_type)).getText().toString());

        SportsDataRecordActivity data = Robolectric.buildActivity(SportsDataRecordActivity.class).setup().get();
        RecyclerView dataRows = data.findViewById(R.id.rcv_list);
        // The session's figures are read from row 1, so the wait is for more than one item.
        waitFor(() -> dataRows.getAdapter().getItemCount() > 1);
        assertEquals("0.90km", ((TextView) row(dataRows, 1).findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("01'02\"", ((TextView) row(dataRows, 1).findViewById(R.id.tv_duration)).getText().toString());
    }

    @Test
    public void logPagesHeadEachMonthAndShowOnlyADistanceTarget() throws Exception {
        // The server holds the day's walk and a 5 km run this month, and a free run the month before. (The app's one
        // repository, kept from an earlier test's app, is dropped first so that it reads this app's store.)
        java.lang.reflect.Field repository = factory.RepositoryFactory.class.getDeclaredField("repository");
        repository.setAccessible(true);
        repository.set(null, null);
        // The server logs are stored as a Gson JSON list under "logs" in the "sport_server"
        // preferences: two in December and one in November.
        app.getSharedPreferences("sport_server", Context.MODE_PRIVATE).edit().putString("logs", new com.google.gson.Gson().toJson(Arrays.asList(
                new MotionLogBeanItem(3, 0, "健走", 3, 3000, 50, 0, "0", "2026-12-02 20:00:00", "2026-12-02"),
                new MotionLogBeanItem(2, 1, "户外跑", 2, 9000, 150, 3600, "5", "2026-12-01 08:00:00", "2026-12-01"),
                new MotionLogBeanItem(1, 1, "户外跑", 1, 1500, 25, 600, "0", "2026-11-30 08:00:00", "2026-11-30")))).commit();

        SportLogActivity log = Robolectric.buildActivity(SportLogActivity.class).setup().get();
        RecyclerView logRows = log.findViewById(R.id.rcv_log);
        // Three logs give three rows; rows 0 and 1 fall in December and row 2 in November.
        waitFor(() -> logRows.getAdapter().getItemCount() == 3);
        assertEquals(3, logRows.getAdapter().getItemCount());
        View december = row(logRows, 0);
        View november = row(logRows, 2);
        // A month label shows only on the first row of each month, so it is visible on rows 0 and
        // 2 and hidden on row 1.
        assertEquals(View.VISIBLE, december.findViewById(R.id.tv_log_month).getVisibility());
        assertEquals("12月", text(december, R.id.tv_log_month));
        assertEquals(View.GONE, row(logRows, 1).findViewById(R.id.tv_log_month).getVisibility());
        assertEquals(View.VISIBLE, november.findViewById(R.id.tv_log_month).getVisibility());
        assertEquals("11月", text(november, R.id.tv_log_month));

        SportsRecordActivity records = Robolectric.buildActivity(SportsRecordActivity.class).setup().get();
        RecyclerView recordRows = records.findViewById(R.id.recycler_view);
        waitFor(() -> recordRows.getAdapter().getItemCount() == 3);
        // Only the run carrying "5" shows a target, at row 1; the two logs carrying "0" hide it.
        assertEquals(View.GONE, row(recordRows, 0).findViewById(R.id.tv_target).getVisibility());
        assertEquals(View.VISIBLE, row(recordRows, 1).findViewById(R.id.tv_target).getVisibility());
        assertEquals("目标: 5公里", text(row(recordRows, 1), R.id.tv_target));
        assertEquals(View.GONE, row(recordRows, 2).findViewById(R.id.tv_target).getVisibility());
    }

    /**
     * Reads text from a view inside a row rather than from an activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
