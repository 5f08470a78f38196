package wx

import utils.AppHelper
import com.hnjm.jhealthywalk.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import wxlogin.WxLoginIdle

/** The WeChat API and the state of a WeChat login, shared by the login pages (kept in the app's Koin container). */
class WxLoginHolder private constructor() {
    @JvmField
    val wxApi: Lazy<IWXAPI> = lazy {
        val appId = AppHelper.getAppContext().getString(R.string.user_wx_app_id)
        WXAPIFactory.createWXAPI(AppHelper.getAppContext(), appId, true).also { it.registerApp(appId) }
    }

    @JvmField
    val uiState = MutableStateFlow<Any>(WxLoginIdle)

    @JvmField
    val eventFlow: Flow<Any> = uiState

    companion object {
        @JvmStatic
        val instance: WxLoginHolder
            get() = AppHelper.getKoin().getOrNull<WxLoginHolder>() ?: WxLoginHolder().also { AppHelper.getKoin().declare(it) }
    }
}
