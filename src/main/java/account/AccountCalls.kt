package account

import com.hncj.android.repository.network.api.model.UserInfo
import data.LoginRepository
import f4.UserSession
import i4.UserStore

/** Asks the server to send an SMS code to the phone. */
class LoginCodeCall(private val repository: LoginRepository, private val phone: String) : suspend () -> Unit {
    override suspend fun invoke() = repository.server.sendCode(phone)
}

/** Logs in with the phone and the SMS code. */
class PhoneLoginCall(
    private val repository: LoginRepository,
    private val phone: String,
    private val code: String,
    private val packageName: String,
) : suspend () -> UserInfo {
    override suspend fun invoke() = repository.server.login(phone, code, packageName)
}

/** A refused login leaves no session behind. */
class PhoneLoginFallback(private val repository: LoginRepository) : (Throwable) -> Unit {
    /**
     * The error is not inspected, so every failure, whatever its cause, clears the stored user.
     */
    override fun invoke(error: Throwable) = session().saveUser(null)
}

/**
 * Throws ClassCastException if the store holds anything other than a UserSession.
 */
private fun session() = UserStore.instance.get() as UserSession

object AccountResponses {
    /**
     * A sent code yields nothing to store or pass on.
     */
    val sendCode: (Unit) -> Unit = { }

    /** The logged-in user is stored in the session, which the pages observe. */
    val login: (UserInfo) -> UserInfo = { user -> session().saveUser(user); user }
}
