/*
 * Covers the water page hosted in PlaceholderActivity. A check-in, and a reminder set through its
 * dialog, must survive closing and reopening the page. WaterFragment's countdown Timer must be
 * cancelled both when a new countdown state arrives and when the page is destroyed. Each page is
 * closed through its controller so that no timer keeps running.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.water.WaterFragment;
import com.hnjm.jhealthywalk.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToolsWaterReminderTest {
    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static ActivityController<PlaceholderActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", WaterFragment.class.getName());
        ActivityController<PlaceholderActivity> page =
                Robolectric.buildActivity(PlaceholderActivity.class, intent).setup();
        idle();
        return page;
    }

    private static String text(PlaceholderActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void checkInAndReminderStayAfterRestart() {
        ActivityController<PlaceholderActivity> first = open();
        PlaceholderActivity a = first.get();
        assertEquals("喝水提醒", text(a, R.id.tv_water_remind));
        a.findViewById(R.id.ll_drink_water).performClick();
        idle();
        // One tap on the drink row brings today's total to 400.
        assertEquals("400", text(a, R.id.tv_today_water));
        a.findViewById(R.id.tv_water_remind).performClick();
        idle();
        Fragment page = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The reminder dialog is found by tag in the page's child fragment manager and confirmed
        // unchanged.
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("remind_3");
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        idle();
        String reminder = text(a, R.id.tv_water_remind);
        // After confirming, the label carries the time as two-digit hours and minutes.
        assertTrue(reminder, reminder.matches("喝水提醒 \\d\\d:\\d\\d"));

        // Closing a page stops its countdown, which would otherwise run on into later tests.
        first.pause().stop().destroy();
        ActivityController<PlaceholderActivity> second = open();
        PlaceholderActivity b = second.get();
        // The new page reads back the stored reminder and total, while the medicine label keeps
        // its unset text.
        assertEquals(reminder, text(b, R.id.tv_water_remind));
        assertEquals("400", text(b, R.id.tv_today_water));
        assertEquals("吃药提醒", text(b, R.id.tv_medicine_remind));
        second.pause().stop().destroy();
    }

    /**
     * Timer.schedule throws IllegalStateException once the timer is cancelled, so a failed
     * schedule proves cancellation without running anything.
     */
    private static void assertCancelled(java.util.Timer timer) {
        assertThrows(IllegalStateException.class, () -> timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
            }
        }, 0L));
    }

    @Test
    public void oneCountdownRunsAndEndsWithThePage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", WaterFragment.class.getName());
        org.robolectric.android.controller.ActivityController<PlaceholderActivity> c =
                Robolectric.buildActivity(PlaceholderActivity.class, intent).setup();
        idle();
        c.get().findViewById(R.id.ll_drink_water).performClick();
        idle();
        WaterFragment page = (WaterFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Kept so it can be checked after the page starts a new countdown.
        java.util.Timer first = page.timer;
        // The state read again a second later is a new countdown state: it replaces the running countdown.
        Thread.sleep(1000);
        ((handlers.WaterViewModel) page.getViewModel()).refresh();
        idle();
        // The old timer is cancelled, and page.timer now holds the new one, which destroy must
        // cancel too.
        assertCancelled(first);
        c.destroy();
        assertCancelled(page.timer);
    }
}
