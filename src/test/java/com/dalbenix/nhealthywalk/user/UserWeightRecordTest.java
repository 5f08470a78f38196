/*
 * Drives the weight-record page under Robolectric. One test logs a phone in, enters a height and a
 * weight through the page's input dialogs, and checks the shown value and the list. It then opens
 * the page a second time and checks that both values come back. The other test refreshes with no
 * user logged in and checks the toast and that the indicator stops. After every step the looper is
 * run through the support helpers, so the page's background work has landed before anything is
 * asserted.
 */
package com.dalbenix.nhealthywalk.user;

import static com.dalbenix.nhealthywalk.user.UserTestSupport.idle;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.logIn;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserWeightRecordTest {
    /**
     * Tapping the field opens an input dialog, and the latest recorded dialog is taken to be that
     * one. Its edit box is filled and its positive button clicked, then the looper runs so the
     * saved value reaches the page.
     */
    private void enter(WeightRecordActivity activity, int field, String value) {
        tap(activity, field);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void enteredWeightShowsInTheRecord() {
        // The page loads and saves for the session's user, so a login comes before the page is
        // built.
        logIn("13700001111");
        WeightRecordActivity activity = Robolectric.buildActivity(WeightRecordActivity.class).setup().get();
        idle();
        assertEquals("--", ((TextView) activity.findViewById(R.id.tv_weight)).getText().toString());
        enter(activity, R.id.tv_height, "170");
        enter(activity, R.id.tv_weight, "65.5");
        assertEquals("65.5", ((TextView) activity.findViewById(R.id.tv_weight)).getText().toString());
        // One entered weight gives exactly one record, both in the page's adapter data and in the
        // count the RecyclerView's adapter reports.
        assertEquals(1, activity.adapter().getData().size());
        assertEquals(65.5f, activity.adapter().getData().get(0).getWeight(), 0.01f);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Opened again, the page reads both values back from the server.
        WeightRecordActivity again = Robolectric.buildActivity(WeightRecordActivity.class).setup().get();
        idle();
        assertEquals("65.5", ((TextView) again.findViewById(R.id.tv_weight)).getText().toString());
        assertEquals("170", ((TextView) again.findViewById(R.id.tv_height)).getText().toString());
    }

    @Test
    public void aFailedRefreshStopsItsIndicator() {
        // No user is logged in here, so the refresh is expected to end with the login-expired
        // toast instead of data.
        WeightRecordActivity activity = Robolectric.buildActivity(WeightRecordActivity.class).setup().get();
        idle();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        idle();
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The indicator has to stop even though the refresh failed.
        assertFalse(refresh.isRefreshing());
    }
}
