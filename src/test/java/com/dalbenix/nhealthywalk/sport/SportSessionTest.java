package com.dalbenix.nhealthywalk.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.ui.sport.SportActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;
import com.hnjm.jhealthywalk.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SportSessionTest {
    private static void stepReply(SportActivity activity, int counterTotal) throws RemoteException {
        Message message = Message.obtain(null, 1);
        Bundle data = new Bundle();
        data.putInt("stepHistoryNumber", counterTotal);
        message.setData(data);
        activity.getMessenger().send(message);
        ShadowLooper.idleMainLooper();
    }

    private static String firstRowText(RecyclerView rows, int id) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void sessionCountsTimeAndStepsAndItsLogShows() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), SportChooseActivity.class)
                .putExtra("MotionKey", 1).putExtra("SportTypeTitleKey", "户外跑");
        SportChooseActivity chooser = Robolectric.buildActivity(SportChooseActivity.class, choose).setup().get();
        chooser.findViewById(R.id.ll_start_sport).performClick();
        Intent start = shadowOf(chooser).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(1, start.getIntExtra("SportTypeKey", 0));

        SportActivity session = Robolectric.buildActivity(SportActivity.class, start).setup().get();
        for (int i = 0; i < 50 && !session.isRunning(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the 3-2-1 countdown starts the session", session.isRunning());
        stepReply(session, 10000);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        stepReply(session, 11500);
        assertEquals("1500", ((TextView) session.findViewById(R.id.tv_sport_step)).getText().toString());
        assertEquals("00:01:01", ((TextView) session.findViewById(R.id.tv_sport_time)).getText().toString());

        session.findViewById(R.id.iv_sport_pause).performClick();
        assertEquals(View.VISIBLE, session.findViewById(R.id.iv_sport_stop).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        session.findViewById(R.id.iv_sport_stop).performClick();
        for (int i = 0; i < 50 && !session.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the log is saved and the session closes", session.isFinishing());

        SportLogActivity log = Robolectric.buildActivity(SportLogActivity.class).setup().get();
        for (int i = 0; i < 50 && ((RecyclerView) log.findViewById(R.id.rcv_log)).getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(firstRowText(log.findViewById(R.id.rcv_log), R.id.tv_log_type).startsWith("户外跑0.90公里"));

        SportsRecordActivity records = Robolectric.buildActivity(SportsRecordActivity.class).setup().get();
        RecyclerView recordRows = records.findViewById(R.id.recycler_view);
        for (int i = 0; i < 50 && recordRows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("户外跑 0.90公里", firstRowText(recordRows, R.id.tv_log_type));
    }
}
