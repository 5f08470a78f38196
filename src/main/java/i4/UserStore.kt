package i4

import com.bumptech.glide.d
import f4.UserSession

/** Holds the one user session of the app. */
class UserStore private constructor() {
    private val session by lazy { UserSession(d.u()) }

    fun get(): Any = session

    companion object {
        @JvmStatic
        val instance = UserStore()
    }
}
