/*
 * Checks that drinks on the happy water page add 200 ml per tap, are stored across page starts,
 * and count against a target.
 */
package tools;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.water.HappyWaterFragment;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToolsWaterTest {
    static ActivityController<PlaceholderActivity> open(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", fragment.getName());
        ActivityController<PlaceholderActivity> c = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup();
        // Idles once so the start-up work posted by the fragment runs before views are read.
        ShadowLooper.idleMainLooper();
        return c;
    }

    @Test
    public void drinksAddUpAgainstTargetAndStay() {
        PlaceholderActivity a = open(HappyWaterFragment.class).get();
        a.findViewById(R.id.btn_add_water).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("200ml", ((TextView) a.findViewById(R.id.tv_today_water)).getText().toString());
        // a second start reads the stored drinks; a tap within the throttle time is ignored, a later one counts
        PlaceholderActivity b = open(HappyWaterFragment.class).get();
        assertEquals("200ml", ((TextView) b.findViewById(R.id.tv_today_water)).getText().toString());
        // A second of looper time passes the throttle, so the next tap counts.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        b.findViewById(R.id.btn_add_water).performClick();
        assertEquals("400ml", ((TextView) b.findViewById(R.id.tv_today_water)).getText().toString());
        // 400 ml drunk leaves 1600 ml, so the target is 2000 ml.
        assertEquals("1600ml", ((TextView) b.findViewById(R.id.tv_today_water_left)).getText().toString());
    }
}
