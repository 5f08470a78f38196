package i4

import com.bumptech.glide.d
import f4.UserSession

/** Holds the one user session of the app (kept in the app's Koin container). */
class UserStore private constructor() {
    private val session by lazy { UserSession(d.u()) }

    fun get(): Any = session

    companion object {
        @JvmStatic
        val instance: UserStore
            get() = d.w().getOrNull<UserStore>() ?: UserStore().also { d.w().declare(it) }
    }
}
