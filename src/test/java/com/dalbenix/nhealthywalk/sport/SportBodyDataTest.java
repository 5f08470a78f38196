/*
 * Robolectric test that body data saved from BodyDataActivity shows in BodyDataListActivity:
 * weight in the first list, height in the second, and an unrecorded bust row that can be filled
 * from a dialog. It ends by checking that the form reads the saved weight back.
 */
package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.ui.sport.BodyDataActivity;
import com.dalbenix.nhealthywalk.ui.sport.BodyDataListActivity;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SportBodyDataTest {
    /**
     * Lays the list out at 1080 by 2000 so the row at position exists as a child view; with fewer
     * rows, getChildAt gives null.
     */
    private static View row(BodyDataListActivity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return rows.getChildAt(position);
    }

    private static String content(View row) {
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Depth-first search returning the first EditText under view, or null when there is none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bodyDataEnteredShowsInItsList() {
        // The weight is entered with spaces around it and is expected back as "65", both in the
        // list and in the reopened form.
        BodyDataActivity form = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_weight)).setText(" 65 ");
        ((EditText) form.findViewById(R.id.et_height)).setText("170");
        form.findViewById(R.id.btn_save).performClick();
        // Saving finishes the form, and the list page opened next reads what it stored.
        assertTrue(form.isFinishing());

        BodyDataListActivity list = Robolectric.buildActivity(BodyDataListActivity.class).setup().get();
        assertEquals("65", content(row(list, R.id.recycler_view1, 0)));
        assertEquals("170", content(row(list, R.id.recycler_view2, 0)));
        View bust = row(list, R.id.recycler_view2, 1);
        // The second row of the second list reads "未记录" until a value is added for it.
        assertEquals("未记录", content(bust));

        bust.findViewById(R.id.btn_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        firstEditText(dialog.getWindow().getDecorView()).setText("88");
        // Confirming the dialog must update that same row to 88 once the main looper drains.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("88", content(row(list, R.id.recycler_view2, 1)));

        BodyDataActivity reopened = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        // A reopened form fills the weight field with the saved value, without the spaces.
        assertEquals("65", ((EditText) reopened.findViewById(R.id.et_weight)).getText().toString());
    }
}
