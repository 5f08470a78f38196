/*
 * Checks the step days chart behind the step page's fold. Two starts upload today's total, 1000
 * and then 1234 steps, and the chart's last point must grow by the difference. Its x labels must
 * run over the last seven dates. Server work finishes off the main thread, so start and chart poll
 * with idle and give up after 100 rounds. RepositoryFactory.get() is the server state read to see
 * that an upload has landed.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.dialog.StepDaysLineChatDialog2;
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment;
import com.github.mikephil.charting.components.XAxis;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import factory.RepositoryFactory;

@RunWith(RobolectricTestRunner.class)
public class ToolsStepDaysChartTest {
    private static void idle() throws InterruptedException {
        // The short real sleep lets background threads deliver their results before the looper is
        // advanced 100 ms to run what they posted.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the page with the day's steps so far; its start uploads them: waits for the server's answer. */
    private static ActivityController<PlaceholderActivity> start(int steps) throws InterruptedException {
        // Stored first, since starting the page uploads the saved total.
        utils.AppHelper.saveTodaySteps(steps);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", StepBreatheFragment.class.getName());
        ActivityController<PlaceholderActivity> page = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup();
        // Waits at most 100 rounds; if the upload never appears, the method returns without error
        // and the chart checks fail later.
        for (int i = 0; i < 100 && !uploaded(steps); i++) {
            idle();
        }
        return page;
    }

    private static boolean uploaded(int steps) {
        for (MotionLogBeanItem log : RepositoryFactory.get().getMotionLogs()) {
            // Matched on the exact step count, so the 1000 and 1234 uploads are told apart.
            if (log.getSteps() == steps) {
                return true;
            }
        }
        return false;
    }

    /** The step days chart the page's fold opens, once it has its data. */
    private static StepDaysLineChatDialog2 chart(ActivityController<PlaceholderActivity> controller) throws InterruptedException {
        PlaceholderActivity page = controller.get();
        page.findViewById(R.id.tv_fold).performClick();
        idle();
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StepDaysLineChatDialog2 dialog = null;
        // The dialog is found by type among the host's child fragments; if there are several
        // matches, the last one is kept.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof StepDaysLineChatDialog2) {
                dialog = (StepDaysLineChatDialog2) f;
            }
        }
        // The chart fills only after its data arrives, so this polls until it has data or 100
        // rounds pass.
        for (int i = 0; i < 100 && dialog.binding.lineChart.getData() == null; i++) {
            idle();
        }
        return dialog;
    }

    private static float today(StepDaysLineChatDialog2 dialog) {
        // Entry 6 of the first data set is the seventh of the seven days, which the label check
        // below pins to today.
        return dialog.binding.lineChart.getData().getDataSets().get(0).entries.get(6).a;
    }

    @Test
    public void foldShowsTheLastSevenDaysByDateWithTheDaysUploadedTotalOnce() throws Exception {
        ActivityController<PlaceholderActivity> first = start(1000);
        float before = today(chart(first));
        ActivityController<PlaceholderActivity> second = start(1234);
        StepDaysLineChatDialog2 dialog = chart(second);
        // The second start uploads the day's new total, which stands for the first: today grows by 234 steps.
        assertEquals(234f, today(dialog) - before, 0f);
        XAxis x = dialog.binding.lineChart.getXAxis();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -6);
        for (int i = 0; i < 7; i++) {
            // Expected labels are MM-dd dates, from six days ago at index 0 to today at index 6.
            assertEquals(new SimpleDateFormat("MM-dd", Locale.US).format(day.getTime()),
                    x.getValueFormatter().getAxisLabel(i, x));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Moves looper time a second before the close icon is tapped, as the tap helpers elsewhere
        // do; the dialog must then be gone from its host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.binding.closeIv.performClick();
        idle();
        assertFalse(dialog.isAdded());
        // Closing the pages stops their timers, which would otherwise run on into later tests.
        first.pause().stop().destroy();
        second.pause().stop().destroy();
    }
}
