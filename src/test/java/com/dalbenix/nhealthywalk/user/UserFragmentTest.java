/*
 * Hosts UserFragment in a bare AppCompatActivity and checks two things. Cancelling the account
 * must remove it from LocalServer and clear the session, and each row must start its page. host()
 * adds the fragment with commitNow so its views exist at once. opened() clicks a row and resolves
 * the started intent to a class, with classOf turning an unloadable name into a test failure.
 */
package com.dalbenix.nhealthywalk.user;

import static com.dalbenix.nhealthywalk.user.UserTestSupport.idle;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.idleUntil;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.logIn;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalbenix.nhealthywalk.ui.user.AboutActivity;
import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity;
import com.dalbenix.nhealthywalk.ui.user.LoginActivity;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity;
import com.dalbenix.nhealthywalk.ui.clock.MedicineRemindActivity;
import com.dalbenix.nhealthywalk.ui.clock.CsyzmWaterClockActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.hncj.android.repository.LocalServer;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    private AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously into the activity's content view, so
        // findViewById works as soon as host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserFragment()).commitNow();
        idle();
        return activity;
    }

    private String name(AppCompatActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_nike_name)).getText().toString();
    }

    /**
     * Returns null when the click started nothing or the intent has no component, so a row that
     * opens nothing fails its assertEquals rather than throwing.
     */
    private Class<?> opened(AppCompatActivity activity, int row) {
        activity.findViewById(row).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Loads the class so the tests can compare Class objects. A name that cannot be loaded
            // becomes an AssertionError, which keeps the test methods free of checked exceptions.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void cancelAccountDeletesItOnTheServer() {
        AppCompatActivity activity = host();
        // Logs in after the fragment exists and keeps the token, so the server can be asked about
        // the account afterwards.
        String token = logIn("13900005678").token;
        idle();
        activity.findViewById(R.id.must_exit_any).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> session().getUser() == null);
        assertNull(session().getUser());
        try {
            // userInfo must now throw IllegalStateException for this token. If it returns instead,
            // the AssertionError below fails the test, and the catch does not swallow it because
            // it is not an IllegalStateException.
            LocalServer.get().userInfo(token);
            throw new AssertionError("account still on the server");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void eachRowOpensItsPage() {
        AppCompatActivity activity = host();
        assertEquals(FeedbackActivity.class, opened(activity, R.id.tv_feedback));
        assertEquals(AboutActivity.class, opened(activity, R.id.tv_about));
        assertEquals(WeightRecordActivity.class, opened(activity, R.id.tv_weight_record));
        assertEquals(MedicineRemindActivity.class, opened(activity, R.id.tv_medicine_remind));
        assertEquals(CsyzmWaterClockActivity.class, opened(activity, R.id.tv_water_remind));
        assertEquals(SportLogActivity.class, opened(activity, R.id.tv_sport_log));
        assertEquals(PlaceholderActivity.class, opened(activity, R.id.tv_bmi));
    }
}
