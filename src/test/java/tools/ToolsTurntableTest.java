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

import java.util.Arrays;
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
    private static void tap(PlaceholderActivity a, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.findViewById(id).performClick();
    }

    @Test
    public void wheelLandsOnAnItemAndItsSchemeCanBeChanged() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceholderActivity.class)
                .putExtra("clazz", TurntableFragment.class.getName());
        PlaceholderActivity a = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        tap(a, R.id.iv_go);
        for (int i = 0; i < 8; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        String text = ((TextView) a.findViewById(R.id.tv_sport)).getText().toString();
        assertTrue(text, text.startsWith("今天的运动："));
        assertTrue(text, Arrays.asList("爬楼梯", "散步", "自由跑", "骑行", "跳绳", "羽毛球", "游泳", "瑜伽")
                .contains(text.substring("今天的运动：".length())));

        tap(a, R.id.btn_change);
        Intent list = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(TurntableListFragment.class.getName(), list.getStringExtra("clazz"));
        PlaceholderActivity b = Robolectric.buildActivity(PlaceholderActivity.class, list).setup().get();
        tap(b, R.id.fl_3);
        assertTrue(b.findViewById(R.id.fl_3).isSelected());
        tap(b, R.id.btn_confirm);
        assertTrue(b.isFinishing());
        TurntableFragment wheel = (TurntableFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(2, wheel.selectedIndex);
        assertEquals(2, ((LuckyWheelView) a.findViewById(R.id.view_luck)).itemColors.size());
    }
}
