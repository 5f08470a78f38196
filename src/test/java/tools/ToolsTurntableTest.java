/*
 * Spins the lucky wheel until each of its eight sports has come up. After each stop it checks that
 * the shown label matches the sector under the pointer. It then opens the list page to change the
 * wheel's entries and checks that the choice comes back to the turntable page.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.tool.TurntableFragment;
import com.dalbenix.nhealthywalk.ui.tool.TurntableListFragment;
import com.dalbenix.nhealthywalk.views.LuckyWheelView;
import com.hnjm.jhealthywalk.R;

import z5.LuckyReward;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToolsTurntableTest {
    /**
     * Idles a second before each click so consecutive spins and taps are spaced apart.
     */
    private static void tap(PlaceholderActivity a, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.findViewById(id).performClick();
    }

    @Test
    public void eachSpinStopsOnTheSportItNamesAndEveryOneComesUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", TurntableFragment.class.getName());
        PlaceholderActivity a = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        LuckyWheelView wheel = a.findViewById(R.id.view_luck);
        Set<String> named = new HashSet<>();
        // Stops after 300 spins even if some sport never came up, in which case the set assert
        // below fails.
        for (int spin = 0; spin < 300 && named.size() < 8; spin++) {
            tap(a, R.id.iv_go);
            // The spin is drawn on a background thread, then turns on the main thread till it stops.
            for (int i = 0; i < 100 && !wheel.isSpinning; i++) {
                Thread.sleep(5);
                ShadowLooper.idleMainLooper();
            }
            // Five seconds of looper time let the turning run to its stop.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            String text = ((TextView) a.findViewById(R.id.tv_sport)).getText().toString();
            // The pointer stands at the top (270°); the sectors are drawn clockwise from 0°, turned by the rotation.
            float under = ((270f - wheel.getRotation()) % 360f + 360f) % 360f;
            String shown = ((LuckyReward) wheel.rewardList.get((int) (under / 45f))).getLabel();
            assertEquals("spin " + spin, "今天的运动：" + shown, text);
            named.add(shown);
        }
        assertEquals(new HashSet<>(Arrays.asList("爬楼梯", "散步", "自由跑", "骑行", "跳绳", "羽毛球", "游泳", "瑜伽")), named);

        tap(a, R.id.btn_change);
        Intent list = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(TurntableListFragment.class.getName(), list.getStringExtra("clazz"));
        PlaceholderActivity b = Robolectric.buildActivity(PlaceholderActivity.class, list).setup().get();
        // Picking fl_3 and confirming finishes the list page; the turntable page must then hold
        // selectedIndex 2 and the wheel two item colors.
        tap(b, R.id.fl_3);
        assertTrue(b.findViewById(R.id.fl_3).isSelected());
        tap(b, R.id.btn_confirm);
        assertTrue(b.isFinishing());
        TurntableFragment page = (TurntableFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(2, page.selectedIndex);
        assertEquals(2, wheel.itemColors.size());
    }
}
