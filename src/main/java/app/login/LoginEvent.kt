package app.login

/** Events of a login, posted on the EventBus. */
sealed class LoginEvent {
    /** Posted once a WeChat login has an answer. */
    object ShowAbProgress : LoginEvent()
}
