package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dalbenix.nhealthywalk.dialog.StepDaysLineChatDialog2;
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment;
import com.github.mikephil.charting.data.LineData;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import factory.RepositoryFactory;

@RunWith(RobolectricTestRunner.class)
public class ToolsStepDaysChartTest {
    @Test
    public void foldOpensTheStepDaysChartWithTodaysLoggedStepsLast() throws Exception {
        RepositoryFactory.get().saveMotionLog("0", "3", "1234", "0", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", StepBreatheFragment.class.getName());
        PlaceholderActivity a = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_fold).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StepDaysLineChatDialog2 dialog = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof StepDaysLineChatDialog2) {
                dialog = (StepDaysLineChatDialog2) f;
            }
        }
        LineData data = null;
        for (int i = 0; i < 50 && data == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            data = ReflectionHelpers.getField(dialog.binding.lineChart, "data");
        }
        assertEquals(7, data.getDataSets().get(0).entries.size());
        // today's point is the sum of today's logs (other tests may have logged some in the shared store)
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        double expected = 0;
        for (com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem log : RepositoryFactory.get().getMotionLogs()) {
            expected += today.equals(log.getDate()) ? log.getSteps() : 0;
        }
        assertTrue(expected >= 1234);
        assertEquals((float) expected, data.getDataSets().get(0).entries.get(6).a, 0f);
        assertTrue(dialog.getDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        dialog.binding.closeIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
