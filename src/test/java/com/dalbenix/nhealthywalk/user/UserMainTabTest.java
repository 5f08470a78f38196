/*
 * Logs in from MainActivity's 我的 tab, then checks that a second MainActivity still shows the user
 * and that 退出登录 clears it. Each test starts with no sticky EventBus events and both AdLocalCache
 * flags set. userTab builds a MainActivity and lays it out on that tab. The login goes through a
 * LoginActivity built from the intent the header tap started, using the code read from
 * LocalServer.
 */
package com.dalbenix.nhealthywalk.user;

import static com.dalbenix.nhealthywalk.user.UserTestSupport.idle;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.idleUntil;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.tap;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.dalbenix.nhealthywalk.ui.user.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.hncj.android.repository.LocalServer;
import com.hnjm.jhealthywalk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserMainTabTest {
    @Before
    public void started() {
        // The default EventBus is shared for the whole run, so sticky events left by earlier tests
        // are removed before anything subscribes.
        EventBus.getDefault().removeAllStickyEvents();
        AdLocalCache.setPrivacyAgree(true);
        AdLocalCache.setVipDialogShowed(true);
    }

    /** Starts MainActivity and selects the tab 我的. */
    private ActivityController<MainActivity> userTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((TabLayout) controller.get().findViewById(R.id.tab_layout)).getTabAt(2).select();
        View root = controller.get().getWindow().getDecorView();
        // Fixes the window at 480×800 and lays it out, so the selected page's views have bounds
        // before they are read or clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        idle();
        return controller;
    }

    private static String header(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_nike_name)).getText().toString();
    }

    @Test
    public void userTabLogsInStaysAfterRestartAndLogsOut() {
        ActivityController<MainActivity> first = userTab();
        MainActivity main = first.get();
        assertEquals("点击登录", header(main));
        main.findViewById(R.id.tv_nike_name).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        idle();
        tap(login, R.id.btn_phone_login);
        type(login, R.id.edit_phone, "13700002468");
        tap(login, R.id.btn_send_code);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        type(login, R.id.edit_verify_code, LocalServer.get().issuedCode("13700002468"));
        tap(login, R.id.btn_login);
        // Waits for LoginActivity to finish, then idles once more so the first MainActivity's
        // header can update.
        idleUntil(login::isFinishing);
        idle();
        // The name shown is 用户 followed by the phone's last four digits: 2468 from 13700002468.
        assertEquals("用户2468", header(main));
        // The first MainActivity is destroyed before the second is built, so the second can only
        // show the user from the kept session.
        first.pause().stop().destroy();

        // A new start of the app shows the same user; 退出登录 ends the session.
        ActivityController<MainActivity> second = userTab();
        MainActivity again = second.get();
        assertEquals("用户2468", header(again));
        again.findViewById(R.id.rl_logout).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals("点击登录", header(again));
        second.pause().stop().destroy();
    }
}
