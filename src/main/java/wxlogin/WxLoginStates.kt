package wxlogin

/** No WeChat login under way. */
object WxLoginIdle

/** The WeChat login could not start or failed, with the message to show. */
data class WxLoginFailed(val message: String)

/** WeChat authorized the login and returned its code. */
data class WxLoginAuthorized(val code: String)

/** The user cancelled in WeChat. */
object WxLoginCancelled
