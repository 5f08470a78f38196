package plan

import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import config.AppConfigImpl
import data.LoginRepository
import i4.UserStore
import wx.WxLoginHolder

/** Lazy initializers of the login view model: 7 the repository, 8 the WeChat login holder, 9 the app config. */
class LoginViewModelInitializer(private val viewModel: LoginViewModel, private val id: Int) : () -> Any {
    /**
     * Ids 7 and 9 build a new object on each call, while 8 and any other id return a shared
     * instance.
     */
    override fun invoke(): Any = when (id) {
        7 -> LoginRepository()
        8 -> WxLoginHolder.instance
        9 -> AppConfigImpl()
        else -> UserStore.instance
    }
}
