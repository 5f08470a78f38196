/*
 * Drives the BMI screens. One path starts from the home tab's analysis row and goes through the
 * BMI library page to the form. There an empty height and a zero weight are refused with toasts,
 * and valid input opens the result page. The other path saves a body on the body manager and opens
 * the BMI page with it, then enters a new body on the body record page. Each tap goes through tap,
 * and each newly started screen is rebuilt by next from the intent the previous screen fired.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.home.BmiResultFragment;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.dalbenix.nhealthywalk.ui.sport.BodyManagerActivity;
import com.dalbenix.nhealthywalk.ui.user.BmiActivity;
import com.dalbenix.nhealthywalk.ui.user.BodyRecordActivity;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.hncj.android.tools.bmi.BMILibActivity;
import com.hnjm.jhealthywalk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ToolsBmiTest {
    /**
     * Advances the main looper a second before clicking, so pending posts run and taps spaced this
     * way are not taken as repeats.
     */
    private static void tap(Activity a, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The activity the app started last, as the system starts it. */
    private static <T extends Activity> T next(Class<T> type) {
        // Idles first so a start posted by the click is recorded. The assert fails at once if a
        // different screen started, and the intent, extras included, is replayed into a fully
        // set-up activity.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeTabBmiRowGivesTheBmiWithEmptyOrZeroRefused() {
        // Resets shared state first: sticky EventBus events from earlier tests are dropped, and
        // the ad cache records privacy as agreed and the VIP dialog as shown.
        EventBus.getDefault().removeAllStickyEvents();
        AdLocalCache.setPrivacyAgree(true);
        AdLocalCache.setVipDialogShowed(true);
        // Granted already: the start asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        tap(main, R.id.tv_analysis);
        // The BMI library's page hands on to the BMI form.
        next(BMILibActivity.class);
        // Order matters: the library page must be taken off the start queue before the form's
        // start can be read.
        PlaceholderActivity a = next(PlaceholderActivity.class);
        tap(a, R.id.ll_female);
        // Choosing female, going to the next step and pressing done with both fields empty shows
        // the height toast, so height is checked before weight.
        tap(a, R.id.btn_next_step);
        tap(a, R.id.btn_done);
        assertEquals("请输入正确的身高", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_height, "170");
        type(a, R.id.et_weight, "0");
        tap(a, R.id.btn_done);
        assertEquals("请输入正确的体重", ShadowToast.getTextOfLatestToast());
        // A refused entry must start nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        type(a, R.id.et_weight, "65");
        tap(a, R.id.btn_done);
        PlaceholderActivity r = next(PlaceholderActivity.class);
        assertEquals(BmiResultFragment.class.getName(), r.getIntent().getStringExtra("clazz"));
        // 65 kg over 1.70 m squared is 65 / 2.89 = 22.49, shown to one decimal as 22.5.
        assertEquals("22.5", text(r, R.id.tv_bmi));
        assertEquals("您的体重正常", text(r, R.id.tv_result_desc));
        // Closing the page stops its timers, which would otherwise run on into later tests.
        home.pause().stop().destroy();
    }

    @Test
    public void bmiPageShowsTheSavedBodyThenTheEnteredOne() {
        BodyManagerActivity body = Robolectric.buildActivity(BodyManagerActivity.class).setup().get();
        type(body, R.id.must_height_et, "172");
        type(body, R.id.must_weight_et, "65");
        tap(body, R.id.btn_save);
        tap(body, R.id.btn_bmi);
        BmiActivity saved = next(BmiActivity.class);
        // The saved body gives 65 / 1.72² = 65 / 2.9584 = 21.97, shown as 22.0.
        assertEquals("22.0", text(saved, R.id.must_bmi_data_tv));
        assertEquals("身高 172cm", text(saved, R.id.must_height));

        tap(saved, R.id.must_start_bmi_any);
        BodyRecordActivity record = next(BodyRecordActivity.class);
        type(record, R.id.et_weight, "70");
        // Only the weight is filled, so the height check refuses and nothing starts.
        tap(record, R.id.stv_start_bmi);
        assertEquals("请输入正确的身高", ShadowToast.getTextOfLatestToast());
        // The application's shadow is read here, so a start from any activity would show up.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(record, R.id.et_height, "175");
        tap(record, R.id.stv_start_bmi);
        BmiActivity entered = next(BmiActivity.class);
        // The entered body gives 70 / 1.75² = 70 / 3.0625 = 22.86, shown as 22.9, and the entered
        // 175 cm replaces the saved 172 cm.
        assertEquals("22.9", text(entered, R.id.must_bmi_data_tv));
        assertEquals("身高 175cm", text(entered, R.id.must_height));
        assertEquals("体重 70kg", text(entered, R.id.must_weight));
    }
}
