package utils

import com.tencent.mmkv.MMKV

/** The app-wide store (not per user), holding among others the signed-in user's id. */
object SpStore {
    @JvmStatic
    fun getValue(default: Any?, key: String?): Any? {
        val mmkv = MMKV.q("app")
        // The default's runtime type picks the read; a null default or any other type is returned
        // as it is.
        return when (default) {
            is String -> mmkv.g(key, default) ?: default
            is Int -> mmkv.d(default, key)
            is Boolean -> mmkv.b(key, default)
            is Long -> mmkv.e(default, key)
            else -> default
        }
    }
}
