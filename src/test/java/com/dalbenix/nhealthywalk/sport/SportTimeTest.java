/*
 * Checks the timing page's start, pause and reset on the looper's fake clock, and that recreating
 * the page leaves exactly one fragment in its container.
 */
package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.sport.TimeActivity;
import com.hnjm.jhealthywalk.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SportTimeTest {
    @Test
    public void timingPageCountsWhileStarted() {
        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.tv_time);
        activity.findViewById(R.id.tv_start).performClick();
        // Runs 65.5 seconds; the second press stops the timer, so the next 10 seconds do not count
        // and the display shows whole seconds, 00:01:05.
        ShadowLooper.idleMainLooper(65500, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.tv_start).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("00:01:05", time.getText().toString());
        activity.findViewById(R.id.tv_reset).performClick();
        assertEquals("00:00:00", time.getText().toString());
    }

    @Test
    public void recreatedTimingPageKeepsOneTimer() {
        org.robolectric.android.controller.ActivityController<TimeActivity> page =
                Robolectric.buildActivity(TimeActivity.class).setup();
        // After recreation exactly one fragment sits in fragment_container, so a restored fragment
        // is not joined by a second new one.
        page.recreate();
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment_container).count());
    }
}
