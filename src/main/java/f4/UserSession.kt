/*
 * Keeps the session in a private preferences file and mirrors that file's whole contents into a
 * state flow. Each save edits one key, commits it, then replaces the flow's map with a fresh read
 * of every preference, so collectors see the state as it is after the write. The user getter
 * decodes the JSON stored under USER from that map on each read.
 */
package f4

import android.content.Context
import com.google.gson.Gson
import com.hncj.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The logged-in user and the page flag, kept in SharedPreferences; dataStore.data follows every change. */
class UserSession(context: Context) {
    private val prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE)

    @JvmField
    val dataStore = SessionData(prefs.all)

    val user: UserInfo?
        get() = userOf(dataStore.data.value)

    fun saveUser(user: UserInfo?) = save(USER, user?.let { Gson().toJson(it) })

    fun saveFlag(flag: Boolean) = save(FLAG, flag)

    /**
     * A null value removes the key, a Boolean is stored as a Boolean, and any other value is
     * stored as its toString text.
     */
    private fun save(key: String, value: Any?) {
        val edit = prefs.edit()
        when (value) {
            null -> edit.remove(key)
            is Boolean -> edit.putBoolean(key, value)
            else -> edit.putString(key, value.toString())
        }
        // commit writes before it returns, so the prefs.all read on the next line already holds
        // the new value.
        edit.commit()
        dataStore.data.value = prefs.all
    }

    class SessionData(initial: Map<String, *>) {
        val data = MutableStateFlow<Map<String, *>>(initial)
    }

    companion object {
        const val USER = "user_info"
        const val FLAG = "flag"

        /**
         * Returns null when the map has no USER entry; otherwise Gson rebuilds a UserInfo from the
         * stored JSON.
         */
        fun userOf(data: Map<String, *>): UserInfo? = (data[USER] as String?)?.let { Gson().fromJson(it, UserInfo::class.java) }
    }
}
