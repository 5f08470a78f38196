/*
 * Checks that a sport plan added through the add page appears in a freshly built plan list. The
 * list starts empty and its add button opens the add page. Save refuses a plan that has only a
 * title, then accepts it once content and start and end times are set, which finishes the page. A
 * new list instance then shows the plan from whatever the add page persisted.
 */
package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.ui.plan.AddSportPlanActivity;
import com.dalbenix.nhealthywalk.ui.plan.SportsPlanActivity;
import com.hnjm.jhealthywalk.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SportPlanTest {
    /**
     * Opens the time picker behind the given button, sets the given hour with minute 0 and
     * confirms it, so hour 7 shows as 07:00.
     */
    private static void pickTime(AddSportPlanActivity activity, int button, int hour) {
        activity.findViewById(button).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void addedPlanShowsInPlanListAfterRestart() {
        SportsPlanActivity list = Robolectric.buildActivity(SportsPlanActivity.class).setup().get();
        // The empty view is visible before any plan exists.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        list.findViewById(R.id.stv_add_plan2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddSportPlanActivity.class.getName(), intent.getComponent().getClassName());

        AddSportPlanActivity add = Robolectric.buildActivity(AddSportPlanActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.et_title)).setText("晨跑");
        add.findViewById(R.id.btn_save).performClick();
        // Only the title is set, so the page stays open.
        assertTrue("an incomplete plan is refused", !add.isFinishing());
        ((TextView) add.findViewById(R.id.et_content)).setText("绕公园跑三圈");
        pickTime(add, R.id.btn_start, 7);
        pickTime(add, R.id.btn_end, 8);
        assertEquals("07:00", ((TextView) add.findViewById(R.id.start_time)).getText().toString());
        // Advances the main looper clock by one second between the two save presses.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());

        SportsPlanActivity restarted = Robolectric.buildActivity(SportsPlanActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = restarted.findViewById(R.id.rcv_list);
        // Measuring and laying out the list creates its children; getChildAt(0) is then the first
        // visible row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, restarted.findViewById(R.id.ll_empty).getVisibility());
        TextView title = rows.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("晨跑", title.getText().toString());
        // The time row joins the start and end times as 07:00-08:00.
        assertEquals("预计时间：07:00-08:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }
}
