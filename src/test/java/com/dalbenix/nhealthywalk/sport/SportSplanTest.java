/*
 * Builds a plan on the plan-creation page and checks what the page's store keeps. Saving without a
 * tag is refused. Weekdays come from a multi-choice dialog, and the tag comes from the tag page,
 * whose result is handed back through the shadow activity. After the save the plan is read from
 * the view model's store and compared field by field with the page's time wheels and the chosen
 * days.
 */
package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalbenix.nhealthywalk.ui.splan.SplanCreateActivity;
import com.dalbenix.nhealthywalk.ui.splan.SplanTagActivity;
import com.dalbenix.nhealthywalk.ui.splan.SplanViewModel;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sportplan.SportPlan;
import sportplan.SportPlanStore;

@RunWith(RobolectricTestRunner.class)
public class SportSplanTest {
    /**
     * The container's first child is the NumberPicker; its value is the hour or minute the saved
     * plan must match.
     */
    private static int wheel(SplanCreateActivity page, int id) {
        return ((NumberPicker) ((ViewGroup) page.findViewById(id)).getChildAt(0)).getValue();
    }

    @Test
    public void planMadeOnThePageIsKeptWithItsTimeDaysAndTag() {
        SplanCreateActivity create = Robolectric.buildActivity(SplanCreateActivity.class).setup().get();
        create.findViewById(R.id.tv_save).performClick();
        assertTrue("a plan without a tag is refused", !create.isFinishing());

        // Positions 1 and 3 are checked in the week dialog, and the label joins the two chosen
        // days with a space.
        create.findViewById(R.id.srl_week).performClick();
        AlertDialog weeks = (AlertDialog) ShadowDialog.getLatestDialog();
        weeks.getListView().performItemClick(null, 1, 1);
        weeks.getListView().performItemClick(null, 3, 3);
        weeks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("周一 周三", ((TextView) create.findViewById(R.id.tv_weeks)).getText().toString());

        create.findViewById(R.id.srl_tag).performClick();
        ShadowActivity shadow = shadowOf(create);
        Intent tagIntent = shadow.getNextStartedActivity();
        SplanTagActivity tag = Robolectric.buildActivity(SplanTagActivity.class, tagIntent).setup().get();
        ((TextView) tag.findViewById(R.id.et_tag)).setText("晨跑");
        tag.findViewById(R.id.iv_back).performClick();
        // Robolectric does not deliver the tag page's result on its own, so receiveResult passes
        // it to the create page as the answer to the tag request.
        shadow.receiveResult(tagIntent, Activity.RESULT_OK, shadowOf(tag).getResultIntent());
        assertEquals("晨跑", ((TextView) create.findViewById(R.id.tv_tag)).getText().toString());
        // Advances the main looper clock by one second before the second save press.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        create.findViewById(R.id.tv_save).performClick();
        assertTrue(create.isFinishing());

        // viewModel and planStore are unwrapped with getValue and cast; the store is expected to
        // hold exactly this one plan.
        List<SportPlan> kept = ((SportPlanStore) ((SplanViewModel) create.viewModel.getValue()).planStore.getValue()).getPlans();
        assertEquals(1, kept.size());
        assertEquals("晨跑", kept.get(0).title);
        assertEquals(wheel(create, R.id.option_wheel_hour), kept.get(0).hour);
        assertEquals(wheel(create, R.id.option_wheel_minute), kept.get(0).minute);
        // Seven flags, one per position in the week dialog: positions 1 and 3 picked above are
        // true and all others false.
        assertEquals(Arrays.asList(false, true, false, true, false, false, false), kept.get(0).weeks);
    }
}
