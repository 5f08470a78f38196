package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.ui.sport.SportsDataRecordActivity;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import factory.RepositoryFactory;

@RunWith(RobolectricTestRunner.class)
public class SportDataRecordTest {
    @Test
    public void savedSessionShowsFirstUnderItsDay() throws Exception {
        // The app's server replacement (held for the whole process), as the sport session saves to it.
        MotionLogBeanItem log = RepositoryFactory.get().saveMotionLog("1", "1", "1500", "125", "0");
        SportsDataRecordActivity activity = Robolectric.buildActivity(SportsDataRecordActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rcv_list);
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals(log.getDate(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("0.90km", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("02'05\"", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_duration)).getText().toString());
    }
}
