/*
 * Robolectric test that a sport plan added through AddSportPlanActivity appears in
 * SportPlanFragment's list, is removed by a long press and confirm, and stays absent when the page
 * opens again. The fragment is shown inside PlaceholderActivity, named by the clazz extra.
 */
package com.dalbenix.nhealthywalk.plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.plan.AddSportPlanActivity;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanFragment;
import com.hnjm.jhealthywalk.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SportPlanFragmentTest {
    /**
     * Each call builds a new page and runs the main looper for one second so its list can load.
     */
    private static PlaceholderActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", SportPlanFragment.class.getName());
        PlaceholderActivity page = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    /**
     * Measures and lays out the list at 1080 by 1920 so its rows exist as child views that can be
     * counted and clicked.
     */
    private static RecyclerView plans(PlaceholderActivity page) {
        RecyclerView rows = page.findViewById(R.id.rcv_view1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** A plan added from the page goes by a long press on its row and a confirm, and stays gone. */
    @Test
    public void longPressDeletesAPlan() {
        PlaceholderActivity page = open();
        page.findViewById(R.id.add_sport_plan).performClick();
        AddSportPlanActivity add = Robolectric.buildActivity(AddSportPlanActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.et_title)).setText("晨跑");
        ((TextView) add.findViewById(R.id.et_content)).setText("绕公园跑三圈");
        // Both the start and the end time are set by accepting each TimePickerDialog as it opens.
        for (int button : new int[] {R.id.btn_start, R.id.btn_end}) {
            add.findViewById(button).performClick();
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        add.findViewById(R.id.btn_save).performClick();

        PlaceholderActivity again = open();
        // A freshly opened page must show exactly the one saved plan.
        assertEquals(1, plans(again).getChildCount());
        plans(again).getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, plans(again).getChildCount());
        // Yet another new page shows no rows, so the delete was stored and not only shown.
        assertEquals(0, plans(open()).getChildCount());
    }
}
