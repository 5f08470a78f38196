/*
 * Checks where the tool page's entries lead. Each click returns the intent the page started, which
 * is compared by target class or, for fragment pages hosted in PlaceholderActivity, by the clazz
 * extra. A second part seeds two motion logs on the server and waits until ToolFragment has loaded
 * the session. It then checks that the plan card starts SportActivity with that session's motion,
 * type, distance and title.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.home.SportCenterFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity;
import com.dalbenix.nhealthywalk.ui.tool.ToolFragment;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import factory.RepositoryFactory;
import repository.SportRepository;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ToolsToolPageTest {
    private PlaceholderActivity open(Class<?> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", page.getName());
        PlaceholderActivity a = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        // A second of idle lets the fragment's start-up work settle before any click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return a;
    }

    private Intent click(PlaceholderActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Reads the next start recorded on this activity, which is null if the click started
        // nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void toolEntriesOpenTheirPagesAndThePlanCardStartsTheChosenSport() throws Exception {
        // Granted up front so the page asks for nothing when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        PlaceholderActivity a = open(ToolFragment.class);
        assertEquals("com.dalbenix.nhealthywalk.ui.sport.DortaNixActivity", click(a, R.id.scl_sports_data).getComponent().getClassName());
        assertEquals("com.dalbenix.nhealthywalk.ui.sport.BodyManagerActivity", click(a, R.id.ll_body_record).getComponent().getClassName());
        assertEquals("com.dalbenix.nhealthywalk.ui.water.HappyWaterFragment", click(a, R.id.ll_drinking_water_management).getStringExtra("clazz"));
        assertEquals("com.dalbenix.nhealthywalk.ui.knowledge.SportsSafetyRulesActivity", click(a, R.id.ll_sports_rules).getComponent().getClassName());
        assertEquals("com.dalbenix.nhealthywalk.ui.sport.SportsDataRecordActivity", click(a, R.id.ll_sports_data_record).getComponent().getClassName());
        // the plan card starts the newest session's sport (the daily step upload, motion 0, is no session)
        SportRepository server = RepositoryFactory.get();
        // As the asserts below show, the first argument is the motion (4), the second the sport
        // type (2) and the last the target distance; the middle values go unchecked.
        server.saveMotionLog("4", "2", "3000", "600", "5.00");
        server.saveMotionLog("0", "3", "8000", "0", "0");
        // A new page is opened so its start reads the logs just saved.
        PlaceholderActivity b = open(ToolFragment.class);
        ToolFragment page = (ToolFragment) b.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Polls up to 60 times, 50 ms of real time apart, until the page's sportIndex reaches 4
        // from the seeded session.
        for (int i = 0; i < 60 && page.sportIndex != 4; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Intent sport = click(b, R.id.scl_sports_plan);
        assertEquals("com.dalbenix.nhealthywalk.ui.sport.SportActivity", sport.getComponent().getClassName());
        assertEquals(4, sport.getIntExtra("MotionKey", 0));
        assertEquals(2, sport.getIntExtra("SportTypeKey", 0));
        assertEquals("5.00", sport.getStringExtra("SportTargetDistanceKey"));
        assertEquals("徒步", sport.getStringExtra("SportTypeTitleKey"));
    }

    @Test
    public void sportCentreButtonsOpenTheSportChoiceAndRecords() {
        PlaceholderActivity a = open(SportCenterFragment.class);
        Intent choose = click(a, R.id.btn_3);
        assertEquals("com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity", choose.getComponent().getClassName());
        // btn_3 passes 3 as the motion, and the chooser built from that intent shows the matching
        // title.
        assertEquals(3, choose.getIntExtra("MotionKey", 0));
        SportChooseActivity chooser = Robolectric.buildActivity(SportChooseActivity.class, choose).setup().get();
        assertEquals("健走", ((TextView) chooser.findViewById(R.id.tv_title)).getText().toString());
        // Idles a second before the next click on the first page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity", click(a, R.id.btn_6).getComponent().getClassName());
    }
}
