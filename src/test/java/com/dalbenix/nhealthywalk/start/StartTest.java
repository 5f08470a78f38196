/*
 * Covers the launcher and the home screen: the consent dialog, the agreement stored in
 * AdLocalCache, a second launch that skips the dialog, and the three home tabs. Inside the first
 * test the order matters, because the agreement it stores is what lets the later launch go
 * straight to the main activity. The second test presses disagree and expects the launcher to
 * finish with no agreement stored.
 */
package com.dalbenix.nhealthywalk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dalbenix.nhealthywalk.ui.LauncherActivity;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Builds and sets up the activity, drains the main looper so any posted start has run, and
     * returns the next intent it started, or null if there is none.
     */
    private static Intent launch(Class<? extends android.app.Activity> activity) {
        ActivityController<?> controller = Robolectric.buildActivity(activity).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void consentThenMainWithThreeTabs() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("consent dialog", dialog);
        // Nothing is started while the dialog is still open.
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
        dialog.findViewById(R.id.btn_agree).performClick();
        // The strict dialog agrees only with its box ticked.
        assertFalse(AdLocalCache.isPrivacyAgree());
        ((android.widget.CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        // Lets 300 ms pass on the main looper clock after the box is ticked, before agree is
        // pressed again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(AdLocalCache.isPrivacyAgree());
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The next start goes straight on.
        assertEquals(MainActivity.class.getName(), launch(LauncherActivity.class).getComponent().getClassName());

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("训练", tabs.getTabAt(0).getText());
        assertEquals("首页", tabs.getTabAt(1).getText());
        assertEquals("我的", tabs.getTabAt(2).getText());
        // The main activity opens on the middle of its three tabs.
        assertEquals(1, tabs.getSelectedTabPosition());
        List<String> shown = new ArrayList<>();
        // Each tab is selected and the window is laid out at 480 by 800 so ViewPager2 creates that
        // page's fragment; the names of all fragments present are collected.
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            android.view.View root = main.getWindow().getDecorView();
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
            for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                shown.add(fragment.getClass().getSimpleName());
            }
        }
        // All three page fragments must have appeared at some point; the failure message lists the
        // fragments that were seen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("TrainFragment", "MainFragment", "UserFragment")));
        // Closing the page stops its timers, which would otherwise run on into later tests.
        home.pause().stop().destroy();
    }

    @Test
    public void disagreeClosesTheLauncher() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Disagreeing finishes the launcher without storing any agreement.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(AdLocalCache.isPrivacyAgree());
    }
}
