// Stand-in for MMKV (com.tencent:mmkv, whose native library cannot load on the JVM): each store is a
// SharedPreferences file of the same id. Members keep the names the callers use, including the library's short
// ones (note their argument order): q = mmkvWithID, l/i/m/j = encode String/int/boolean/long,
// g = decodeString, d/b/e = decode int/boolean/long.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static Context appContext;

    /** As the library: the app hands its context in at start; the stores live under it. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        // This falls back to the current application before initialize() is called, where the real
        // MMKV throws IllegalStateException.
        Context context = appContext != null ? appContext : ActivityThread.currentApplication();
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public static MMKV q(String mmapID) {
        return mmkvWithID(mmapID);
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean l(String key, String value) {
        return encode(key, value);
    }

    public boolean i(int value, String key) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean m(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean j(long value, String key) {
        return prefs.edit().putLong(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String g(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public int d(int defaultValue, String key) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean b(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long e(long defaultValue, String key) {
        return prefs.getLong(key, defaultValue);
    }
}
