/*
 * Drives the body-data form end to end under Robolectric. An empty save is refused, and a filled
 * save turns the save button into a clearing button. The values then appear again in a newly built
 * form, and clearing them leaves every later form empty too. The activity instances share state
 * only through what the form persists, so the order of the steps matters.
 */
package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.sport.BodyManagerActivity;
import com.dalbenix.nhealthywalk.ui.user.BmiActivity;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SportBodyManagerTest {
    /**
     * Reads a view's current text as a plain string so assertions compare it against literals.
     */
    private static String text(BodyManagerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void enteredBodyDataShowsAgainAndCanBeCleared() {
        BodyManagerActivity form = Robolectric.buildActivity(BodyManagerActivity.class).setup().get();
        form.findViewById(R.id.btn_save).performClick();
        // With both fields empty the button keeps its save label, which shows the save did not go
        // through.
        assertEquals("an empty form is refused", "保存", text(form, R.id.btn_save));
        ((TextView) form.findViewById(R.id.must_height_et)).setText("172");
        ((TextView) form.findViewById(R.id.must_weight_et)).setText("65");
        // Advances the main looper clock by one second so the second press of the save button does
        // not follow the first one back to back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("清空", text(form, R.id.btn_save));
        form.findViewById(R.id.btn_bmi).performClick();
        // The BMI button is expected to start BmiActivity; only the started intent's class is
        // checked.
        assertEquals(BmiActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // A fresh instance shows 172 and 65 only because the earlier save persisted them.
        BodyManagerActivity reopened = Robolectric.buildActivity(BodyManagerActivity.class).setup().get();
        assertEquals("172", text(reopened, R.id.must_height_et));
        assertEquals("65", text(reopened, R.id.must_weight_et));
        // The button now carries the clearing label, so this press empties the fields; the form
        // built next proves the stored height was cleared as well.
        reopened.findViewById(R.id.btn_save).performClick();
        assertEquals("", text(reopened, R.id.must_weight_et));
        assertEquals("", text(Robolectric.buildActivity(BodyManagerActivity.class).setup().get(), R.id.must_height_et));
    }
}
