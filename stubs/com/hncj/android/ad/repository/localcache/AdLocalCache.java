// Stand-in for the maker's ad library's local cache (not served): the flags the app reads, kept in SharedPreferences.
package com.hncj.android.ad.repository.localcache;

import android.content.Context;
import android.content.SharedPreferences;

import utils.AppHelper;

public final class AdLocalCache {
    public static final AdLocalCache INSTANCE = new AdLocalCache();

    private AdLocalCache() {
    }

    private static SharedPreferences prefs() {
        return AppHelper.getAppContext().getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgree() {
        return prefs().getBoolean("privacy_agree", false);
    }

    public static void setPrivacyAgree(boolean agree) {
        prefs().edit().putBoolean("privacy_agree", agree).apply();
    }

    public static boolean getVipDialogShowed() {
        return prefs().getBoolean("vip_dialog_showed", false);
    }

    public static void setVipDialogShowed(boolean showed) {
        prefs().edit().putBoolean("vip_dialog_showed", showed).apply();
    }
}
