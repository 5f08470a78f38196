/*
 * Launcher activity built on the splash-ad base class. It supplies the Koin container, opens
 * MainActivity when told to navigate, and shows the privacy dialog with two consent callbacks that
 * wrap the same PrivacyCallback.
 */
package com.dalbenix.nhealthywalk.ui;

import android.content.Intent;

import ads.PrivacyCallback;

import base.ConsentCallback;

import utils.AppHelper;
import com.hncj.android.ad.core.splash.SplashAdLauncherActivity;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;

import org.koin.core.Koin;

import app.privacy.PrivacyDialogBuilder;

import org.koin.core.component.KoinComponent;

public final class LauncherActivity extends SplashAdLauncherActivity implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return AppHelper.getKoin();
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void navigateToMain() {
        // Only starts MainActivity; this method does not finish the launcher itself.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void showPrivacyDialog(PrivacyCallback callback, boolean firstShow) {
        new PrivacyDialogBuilder(this, firstShow, new ConsentCallback(callback, 0), new ConsentCallback(callback, 1)).dialog.show();
    }
}
