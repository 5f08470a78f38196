// Stand-in for the maker's ad library's splash screen (not served): it shows no ad. While privacy consent is not
// stored it asks the app to show its consent dialog; on consent it stores it and goes to the app's main screen.
package com.hncj.android.ad.core.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hncj.android.ad.repository.localcache.AdLocalCache;

import ads.PrivacyCallback;

public abstract class SplashAdLauncherActivity extends AppCompatActivity {
    private boolean firstShow = true;

    public abstract void onPrepare();

    public abstract void navigateToMain();

    public abstract void showPrivacyDialog(PrivacyCallback callback, boolean firstShow);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepare();
        if (AdLocalCache.isPrivacyAgree()) {
            goOn();
        } else {
            askConsent();
        }
    }

    private void askConsent() {
        boolean first = firstShow;
        firstShow = false;
        showPrivacyDialog(new PrivacyCallback() {
            @Override
            public void onAgree() {
                AdLocalCache.setPrivacyAgree(true);
                goOn();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        }, first);
    }

    private void goOn() {
        navigateToMain();
        finish();
    }
}
