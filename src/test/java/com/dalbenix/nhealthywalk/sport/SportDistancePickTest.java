/*
 * Opens the sport selector fragment inside the placeholder host, switches it to target mode, picks
 * a distance from the dialog list and checks the target label it fills.
 */
package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportsSelectorFragment;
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
public class SportDistancePickTest {
    /** In target mode, a distance chosen from the list shows as the session's target. */
    @Test
    public void chosenDistanceShowsAsTheTarget() {
        // The "clazz" extra names the fragment class that the placeholder activity hosts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", SportsSelectorFragment.class.getName());
        PlaceholderActivity page = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        // Lets work posted during fragment start-up run before the clicks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_type_target).performClick();
        page.findViewById(R.id.tv_set_distance).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        // Drains the main looper before the target label is read.
        ShadowLooper.idleMainLooper();
        assertEquals("10.00", ((TextView) page.findViewById(R.id.tv_target_distance)).getText().toString());
    }
}
