package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.home.BmiHomeFragment;
import com.dalbenix.nhealthywalk.ui.home.BmiResultFragment;
import com.hncj.android.tools.bmi.BMILibActivity;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ToolsBmiTest {
    private static void tap(PlaceholderActivity a, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.findViewById(id).performClick();
    }

    @Test
    public void bmiFromHeightAndWeightWithEmptyOrZeroRefused() {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        BMILibActivity.openBmiPage(caller, true);
        Intent home = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(BmiHomeFragment.class.getName(), home.getStringExtra("clazz"));
        PlaceholderActivity a = Robolectric.buildActivity(PlaceholderActivity.class, home).setup().get();
        tap(a, R.id.ll_female);
        tap(a, R.id.btn_next_step);
        tap(a, R.id.btn_done);
        assertEquals("请输入正确的身高", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_height)).setText("170");
        ((EditText) a.findViewById(R.id.et_weight)).setText("0");
        tap(a, R.id.btn_done);
        assertEquals("请输入正确的体重", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.et_weight)).setText("65");
        tap(a, R.id.btn_done);
        Intent result = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(BmiResultFragment.class.getName(), result.getStringExtra("clazz"));
        PlaceholderActivity r = Robolectric.buildActivity(PlaceholderActivity.class, result).setup().get();
        assertEquals("22.5", ((TextView) r.findViewById(R.id.tv_bmi)).getText().toString());
        assertEquals("您的体重正常", ((TextView) r.findViewById(R.id.tv_result_desc)).getText().toString());
    }
}
