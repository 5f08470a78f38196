package com.dalbenix.nhealthywalk.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.user.actions.CountdownCoroutine;
import app.user.actions.FinishedTick;
import config.AppConfig;
import contract.TipsContract;
import core.ViewBinderFactory;
import data.LoginRepository;
import flow.EventFlow;
import flow.FlowFactory;
import flow.MutableUiState;
import lazyinit.Lazy;
import lazyinit.LazyMode;
import plan.PlanInitializer;
import provider.ConfigProvider;
import resources.AppResources;
import span.AgreementSpan;
import wx.WxLoginError;
import wx.WxLoginHolder;
import wx.WxLoginSuccess;

/**
 * Login state holder: WeChat authorization, agreement text and the user-info flow.
 */
public final class LoginViewModel extends ViewModel implements TipsContract {
    public final Lazy apiService;
    public final Lazy wxApiHolder;
    public final Lazy appConfig;
    public final String policyUrl;
    public final String serviceUrl;
    public final EventFlow eventFlow;
    public final MutableUiState uiState;

    public LoginViewModel() {
        // All three are SYNCHRONIZED, so each initializer runs at most once across threads.
        apiService = AppResources.lazy(LazyMode.SYNCHRONIZED, new PlanInitializer(this, 7));
        wxApiHolder = AppResources.lazy(LazyMode.SYNCHRONIZED, new PlanInitializer(this, 8));
        appConfig = AppResources.lazy(LazyMode.SYNCHRONIZED, new PlanInitializer(this, 9));
        AppResources.lazy(LazyMode.SYNCHRONIZED, new PlanInitializer(this, 10));
        // appConfig is forced during construction. The same rule as AboutActivity applies: a null
        // "policyUrl" or "serviceUrl" entry makes the constructor throw.
        policyUrl = ((String) com.bumptech.glide.d.w().get("policyUrl"))
                .concat(((AppConfig) (ConfigProvider) appConfig.getValue()).getAppKey());
        serviceUrl = ((String) com.bumptech.glide.d.w().get("serviceUrl"))
                .concat(((AppConfig) (ConfigProvider) appConfig.getValue()).getAppKey());
        // Reading eventFlow forces the WX holder during construction and shares its flow rather
        // than creating a new one.
        eventFlow = ((WxLoginHolder) wxApiHolder.getValue()).eventFlow;
        // uiState starts in the FinishedTick state.
        uiState = FlowFactory.createUiState(FinishedTick.INSTANCE);
    }

    /**
     * Builds two linked titles joined by a connector, with the service link first and the policy
     * link second. Both links share the color #06BC79.
     */
    public final SpannedString buildAgreementText(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(com.bumptech.glide.d.N("\u300a\u7528\u6237\u534f\u8bae\u300b",
                new Object[]{new AgreementSpan(serviceUrl, Color.parseColor("#06BC79"), "\u7528\u6237\u534f\u8bae")}));
        spannableStringBuilder.append((CharSequence) "和");
        spannableStringBuilder.append(com.bumptech.glide.d.N("《隐私政策》",
                new Object[]{new AgreementSpan(policyUrl, Color.parseColor("#06BC79"), "隐私政策")}));
        return new SpannedString(spannableStringBuilder);
    }

    @Override
    public final ViewBinderFactory getAppServices() {
        return com.bumptech.glide.d.w();
    }

    public final LoginRepository getRepository() {
        return (LoginRepository) apiService.getValue();
    }

    /**
     * If the app is not installed, an error is emitted and no request is sent.
     */
    public final void loginWithWechat() {
        WxLoginHolder wxLoginHolder = (WxLoginHolder) wxApiHolder.getValue();
        boolean zIsWXAppInstalled = ((IWXAPI) wxLoginHolder.wxApi.getValue()).isWXAppInstalled();
        MutableUiState mutableUiState = wxLoginHolder.uiState;
        if (!zIsWXAppInstalled) {
            mutableUiState.emit(new WxLoginError("您尚未安装微信"));
            return;
        }
        // Success is emitted before sendReq, so it marks the hand-off of the request, not a
        // completed login.
        mutableUiState.emit(WxLoginSuccess.INSTANCE);
        SendAuth.Req req = new SendAuth.Req();
        // The WeChat SDK returns state unchanged in the auth response, so a handler can compare it
        // with "menu".
        req.scope = "snsapi_userinfo";
        req.state = "menu";
        ((IWXAPI) wxLoginHolder.wxApi.getValue()).sendReq(req);
    }

    public final void fetchUserInfo() {
        // This work is tied to viewModelScope and is cancelled when the view model is cleared.
        com.bumptech.glide.e.r0(ViewModelKt.getViewModelScope(this), null, 0, new CountdownCoroutine(this, null), 3);
    }
}
