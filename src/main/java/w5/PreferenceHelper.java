/*
 * Reads and writes the single SharedPreferences file app_prefs through the application context.
 * The runtime type of the given default or value picks the typed getter or putter, so a key must
 * be read with a default of the type it was saved as.
 */
package w5;

import android.content.Context;
import android.content.SharedPreferences;

/** get(default, key)/put(value, key) over the app's preferences; the default's type picks the stored type. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    private static SharedPreferences prefs() {
        return utils.AppHelper.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static Object get(Object defaultValue, String key) {
        SharedPreferences p = prefs();
        if (defaultValue instanceof Integer) {
            return p.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return p.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return p.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof String) {
            return p.getString(key, (String) defaultValue);
        }
        // Any other default type, including null, is returned unchanged without reading the store.
        return defaultValue;
    }

    public static void put(Object value, String key) {
        SharedPreferences.Editor e = prefs().edit();
        if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else {
            // Any other value, including null, is stored as its String.valueOf text: 1.5f becomes
            // "1.5" and null becomes "null".
            e.putString(key, String.valueOf(value));
        }
        // apply writes to disk asynchronously, but a following get already sees the new value in
        // memory.
        e.apply();
    }
}
