/*
 * Opens single user pages and checks one behaviour on each: the about page's version, the 注销
 * confirmation, the setting rows and the agreement prompt on the phone/WeChat login page. open()
 * builds any AppCompatActivity page directly. placeholder() hosts a fragment, named by its full
 * class name, in PlaceholderActivity through the "clazz" extra. Both idle the main looper before
 * returning.
 */
package com.dalbenix.nhealthywalk.user;

import static com.dalbenix.nhealthywalk.user.UserTestSupport.idle;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.user.AboutActivity;
import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity;
import com.dalbenix.nhealthywalk.ui.user.LogoffActivity;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
    private static <T extends AppCompatActivity> T open(Class<T> page) {
        T activity = Robolectric.buildActivity(page).setup().get();
        idle();
        return activity;
    }

    private static AppCompatActivity placeholder(String fragment) {
        // The intent carries no component; buildActivity supplies PlaceholderActivity as the
        // target, and only the extra tells it which fragment to show.
        Intent intent = new Intent().putExtra("clazz", fragment);
        AppCompatActivity activity = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aboutShowsTheAppVersion() {
        // Only the start of the text is compared, so anything after "v1.1.7 " may vary.
        assertTrue(((TextView) open(AboutActivity.class).findViewById(R.id.tv_app_version)).getText().toString().startsWith("v1.1.7 "));
    }

    /** 注销 asks first: 取消 keeps the page, 确定 closes it. */
    @Test
    public void logoffClosesOnlyWhenConfirmed() {
        LogoffActivity page = open(LogoffActivity.class);
        tap(page, R.id.btn_confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(page.isFinishing());
        tap(page, R.id.btn_confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void settingRowsOpenFeedbackAndAbout() {
        AppCompatActivity page = placeholder("com.dalbenix.nhealthywalk.ui.user.SettingFragment");
        tap(page, R.id.rl_feed);
        // getNextStartedActivity consumes each intent it returns, so the second check sees only
        // the intent from the about row.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        tap(page, R.id.rl_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherLoginPageAsksForTheAgreementFirst() {
        AppCompatActivity activity = placeholder("com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment");
        ((TextView) activity.findViewById(R.id.et_phone)).setText("1380000");
        tap(activity, R.id.btn_login);
        // Tapping login with the agreement unticked must show a dialog.
        assertNotNull(ShadowDialog.getLatestDialog());
        tap(activity, R.id.tv_get_code);
        // Asking for a code with the short number must be refused with this toast.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
