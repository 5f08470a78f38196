/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent both pass the intent to the shared API
 * from WxLoginHolder, with this activity as the handler. onResp turns the answer into uiState: an
 * OK auth response carries its code, a user cancel becomes WxLoginCancelled, and anything else
 * becomes a failure. The activity finishes after every response or request.
 */
package com.hnjm.jhealthywalk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wx.WxLoginHolder
import wxlogin.WxLoginAuthorized
import wxlogin.WxLoginCancelled
import wxlogin.WxLoginFailed

/** WeChat's answer to the login request (the SDK calls <package>.wxapi.WXEntryActivity): handed to the login state. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxLoginHolder.instance.wxApi.value.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest delivery.
        setIntent(intent)
        WxLoginHolder.instance.wxApi.value.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) = finish()

    override fun onResp(resp: BaseResp) {
        WxLoginHolder.instance.uiState.value = when {
            resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK -> WxLoginAuthorized(resp.code)
            resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL -> WxLoginCancelled
            else -> WxLoginFailed("微信登录失败")
        }
        finish()
    }
}
