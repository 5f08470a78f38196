package i4

import utils.AppHelper
import f4.UserSession

/** Holds the one user session of the app (kept in the app's Koin container). */
class UserStore private constructor() {
    /**
     * The session is made on the first get(), not with the store.
     */
    private val session by lazy { UserSession(AppHelper.getAppContext()) }

    fun get(): Any = session

    companion object {
        @JvmStatic
        val instance: UserStore
            get() = AppHelper.getKoin().getOrNull<UserStore>() ?: UserStore().also { AppHelper.getKoin().declare(it) }
    }
}
