/*
 * Covers sport fragments hosted in the placeholder activity: the catalog and type lists, the daily
 * target page, food tips, the body analysis page and the health page with its mood record. Helpers
 * build a host around a named fragment, lay out a list so its rows exist, read view text and check
 * the next started activity. serviceCounts feeds the real step service fake step-counter readings
 * and routes binds to that instance, so pages that bind the service see those counts;
 * SportSessionTest reuses it.
 */
package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.exercise.ExerciseClassDetailActivity;
import com.dalbenix.nhealthywalk.ui.sport.DortaNixActivity;
import com.dalbenix.nhealthywalk.ui.sport.FoodFragment;
import com.dalbenix.nhealthywalk.ui.sport.FoodTipsActivity;
import com.dalbenix.nhealthywalk.step.StepService;
import com.dalbenix.nhealthywalk.ui.sport.HomeAnalysisFragment;
import com.dalbenix.nhealthywalk.ui.sport.HomeHealthFragment;
import com.dalbenix.nhealthywalk.ui.sport.MoodRecordActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportCatalogFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportTypeFragment;
import com.dalbenix.nhealthywalk.ui.sport.TargetFragment;
import com.hnjm.jhealthywalk.R;

import app.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SportFragmentsTest {
    /**
     * The Robolectric application, used for intents, permissions and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Hosts the fragment whose class name goes in the "clazz" extra, then drains the main looper
     * so work posted during setup has run before the test reads views.
     */
    private PlaceholderActivity page(Class<?> clazz) {
        Intent intent = new Intent(app, PlaceholderActivity.class).putExtra("clazz", clazz.getName());
        PlaceholderActivity host = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Measures the list 1080 pixels wide with an unspecified height and lays it out 4000 pixels
     * tall so holders exist for the requested positions; without this layout
     * findViewHolderForAdapterPosition returns null and reading itemView throws.
     */
    private static View row(PlaceholderActivity host, int list, int position) {
        RecyclerView rows = host.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(android.app.Activity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next launch in
     * order; if nothing was started the intent is null and this throws.
     */
    private Intent next(PlaceholderActivity host, Class<?> page) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void sportTypeCardsOpenTheSportStartPage() {
        // In both lists here the expected sport key is the row position plus one: row 1 of the
        // catalog gives 2, and row 4 of the types list gives 5.
        PlaceholderActivity catalog = page(SportCatalogFragment.class);
        View card = row(catalog, R.id.recyclerView, 1);
        assertEquals("室内跑", ((TextView) card.findViewById(R.id.tv_type)).getText().toString());
        card.findViewById(R.id.scl_content).performClick();
        assertEquals(2, next(catalog, SportChooseActivity.class).getIntExtra("MotionKey", 0));
        // The skill card is expected to open the class detail page with type 2.
        catalog.findViewById(R.id.srl_sport_skill3).performClick();
        assertEquals(2, next(catalog, ExerciseClassDetailActivity.class).getIntExtra("type", -1));

        PlaceholderActivity types = page(SportTypeFragment.class);
        assertEquals(5, ((RecyclerView) types.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        row(types, R.id.recyclerView, 4).findViewById(R.id.scl_content).performClick();
        Intent choose = next(types, SportChooseActivity.class);
        assertEquals(5, choose.getIntExtra("MotionKey", 0));
        // The chooser built from that intent shows the title that matches key 5.
        assertEquals("骑行", text(Robolectric.buildActivity(SportChooseActivity.class, choose).setup().get(), R.id.tv_title));
    }

    /** The real step service, bound as the pages bind it, counting these step-counter readings; returns the counter. */
    static Sensor serviceCounts(Application app, float... readings) {
        // The permission is granted before the service is created, so it is already in place
        // during the service's setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The step counter is registered with the shadow SensorManager before the service exists,
        // so the sensor is present when the service is set up.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        StepService service = Robolectric.buildService(StepService.class).create().get();
        // Every bindService call for the StepService component now gets this instance's binder, so
        // pages bind to the same service that receives the readings below.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class),
                service.onBind(new Intent(app, StepService.class)));
        // Each reading goes to all registered listeners as a raw counter value; the tests expect
        // the day's count to be the last reading minus the first, for example 1300 - 1000 = 300.
        for (float reading : readings) {
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{reading}).build());
        }
        // Drains work the listener posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return counter;
    }

    @Test
    public void targetSetOnThePageShowsTodaysCountedStepsAsProgress() {
        // Readings of 1000 then 1300, so 300 steps are expected for today.
        serviceCounts(app, 1000f, 1300f);
        PlaceholderActivity host = page(TargetFragment.class);
        // Before any edit the page shows its target text and keeps the add-water button hidden.
        assertEquals("当前目标4000步", text(host, R.id.tv_step));
        assertEquals(View.GONE, host.findViewById(R.id.btn_add_water).getVisibility());
        host.findViewById(R.id.rl_step).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("6000");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("300/6000", text(host, R.id.tv_step));
        assertEquals(6000, SpUtils.getTargetSteps());

        host.findViewById(R.id.rl_water).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("6");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.btn_add_water).performClick();
        assertEquals("1/6", text(host, R.id.tv_water));

        // The record page built afterwards reads the same 300 steps; 10 is the calorie figure the
        // test expects for them.
        DortaNixActivity record = Robolectric.buildActivity(DortaNixActivity.class).setup().get();
        assertEquals("300", text(record, R.id.tv_step));
        assertEquals("10", text(record, R.id.tv_calories));
    }

    @Test
    public void foodTipRowOpensItsTip() {
        // The list holds ten tip rows, and the row at position 2 opens the tips page with index 2.
        PlaceholderActivity host = page(FoodFragment.class);
        RecyclerView rows = host.findViewById(R.id.recycler_view);
        assertEquals(10, rows.getAdapter().getItemCount());
        View tip = row(host, R.id.recycler_view, 2);
        assertEquals("—早餐篇—", ((TextView) tip.findViewById(R.id.tv_food_content)).getText().toString());
        tip.performClick();
        assertEquals(2, next(host, FoodTipsActivity.class).getIntExtra("index", -1));
    }

    @Test
    public void analysisShowsBmiOfTheStoredBody() {
        // Stored body data read by the analysis page: 170 cm and 65 kg give 65 / (1.70 × 1.70) =
        // 65 / 2.89 ≈ 22.49, shown as 22.5.
        SpUtils.putValue("170", "NSTEP_HEIGHT");
        SpUtils.putValue("65", "NSTEP_WEIGHT");
        PlaceholderActivity host = page(HomeAnalysisFragment.class);
        assertEquals("22.5", text(host, R.id.tv_bmi));
        // The state text, the button label and the weight with its unit come from the same stored
        // values, and the chart is visible.
        assertEquals("正常", text(host, R.id.tv_state));
        assertEquals("修改数据", text(host, R.id.btn_body_set));
        assertEquals("65kg", text(host, R.id.tv_weight));
        assertTrue(host.findViewById(R.id.line_chart).getVisibility() == View.VISIBLE);
    }

    @Test
    public void healthPageCountsStepsAndKeepsTodaysMood() throws Exception {
        // Readings of 1000 then 1250 give the 250 steps expected below.
        serviceCounts(app, 1000f, 1250f);
        SpUtils.putValue("58.5", "NSTEP_WEIGHT");

        PlaceholderActivity host = page(HomeHealthFragment.class);
        assertEquals("58.5", text(host, R.id.tv_weight));
        // After the permission entry is pressed the count reaches the label later, so the loop
        // polls up to 200 times at 50 ms, about 10 seconds, draining the main looper each time.
        host.findViewById(R.id.ll_step_permission).performClick();
        for (int i = 0; i < 200 && !"250".equals(text(host, R.id.tv_step)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("250", text(host, R.id.tv_step));

        host.findViewById(R.id.btn_mood).performClick();
        // The mood page is built from the intent the health page started.
        MoodRecordActivity mood = Robolectric.buildActivity(MoodRecordActivity.class, next(host, MoodRecordActivity.class)).setup().get();
        ((ViewGroup) mood.findViewById(R.id.ll_moods)).getChildAt(1).performClick();
        assertEquals("开心", text(mood, R.id.tv_mood));
        assertEquals("开心", SpUtils.getMood());
    }
}
