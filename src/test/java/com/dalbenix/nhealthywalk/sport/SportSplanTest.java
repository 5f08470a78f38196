package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.ui.splan.SplanCreateActivity;
import com.dalbenix.nhealthywalk.ui.splan.SplanTagActivity;
import com.dalbenix.nhealthywalk.ui.splan.SportPlanAdapter;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import sportplan.StepServiceConnection;

@RunWith(RobolectricTestRunner.class)
public class SportSplanTest {
    @Test
    public void createdPlanIsStoredAndShowsInThePlanList() {
        SplanCreateActivity create = Robolectric.buildActivity(SplanCreateActivity.class).setup().get();
        create.hour = 7;
        create.minute = 5;
        create.findViewById(R.id.tv_save).performClick();
        assertTrue("a plan without a tag is refused", !create.isFinishing());

        create.findViewById(R.id.srl_tag).performClick();
        ShadowActivity shadow = shadowOf(create);
        Intent tagIntent = shadow.getNextStartedActivity();
        assertEquals(SplanTagActivity.class.getName(), tagIntent.getComponent().getClassName());
        SplanTagActivity tag = Robolectric.buildActivity(SplanTagActivity.class, tagIntent).setup().get();
        ((TextView) tag.findViewById(R.id.et_tag)).setText("晨跑");
        tag.findViewById(R.id.iv_back).performClick();
        assertTrue(tag.isFinishing());
        shadow.receiveResult(tagIntent, Activity.RESULT_OK, shadowOf(tag).getResultIntent());
        assertEquals("晨跑", ((TextView) create.findViewById(R.id.tv_tag)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        create.findViewById(R.id.tv_save).performClick();
        assertTrue(create.isFinishing());

        RecyclerView list = new RecyclerView(create);
        list.setLayoutManager(new LinearLayoutManager(create));
        SportPlanAdapter adapter = new SportPlanAdapter();
        list.setAdapter(adapter);
        adapter.setList(new StepServiceConnection().getPlans());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("晨跑", ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        assertEquals("07:05", ((TextView) list.getChildAt(0).findViewById(R.id.item_time)).getText().toString());
        assertEquals("去打卡", ((TextView) list.getChildAt(0).findViewById(R.id.item_state)).getText().toString());
    }
}
