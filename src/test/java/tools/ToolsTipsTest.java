/*
 * Opens each tip page type and the two knowledge screens, checking their titles and that the back
 * icon finishes the activity.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.knowledge.SportsSafetyRulesActivity;
import com.dalbenix.nhealthywalk.ui.knowledge.TipPageFragment;
import com.dalbenix.nhealthywalk.ui.water.WaterKnowledgeActivity;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ToolsTipsTest {
    @Test
    public void eachTipTypeShowsItsTitleAndBackCloses() {
        // Titles are indexed by the type extra, 0 to 3, in the order the loop opens them.
        String[] titles = {"运动安全守则", "身体发热小贴士", "夏季运动小贴士", "冬季运动小贴士"};
        PlaceholderActivity a = null;
        for (int type = 0; type < 4; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                    .putExtra("clazz", TipPageFragment.class.getName()).putExtra("type", type);
            // Each type builds a new activity; only the last one is kept for the back check.
            a = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
            assertEquals(titles[type], ((TextView) a.findViewById(R.id.tv_tip_title)).getText().toString());
        }
        // Idles a second before the back tap, as the click helpers in the other tests do.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void knowledgeScreensOpenAndClose() {
        // These screens are built without extras, and back is tapped at once.
        SportsSafetyRulesActivity rules = Robolectric.buildActivity(SportsSafetyRulesActivity.class).setup().get();
        rules.findViewById(R.id.iv_back).performClick();
        assertTrue(rules.isFinishing());
        WaterKnowledgeActivity water = Robolectric.buildActivity(WaterKnowledgeActivity.class).setup().get();
        water.findViewById(R.id.iv_back).performClick();
        assertTrue(water.isFinishing());
    }
}
