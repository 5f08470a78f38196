/*
 * Holds the login state: the agreement links, the WeChat auth request and a countdown coroutine.
 * Its dependencies are lazy values built by LoginViewModelInitializer with tags 7 to 10. The
 * constructor resolves appConfig and the WX holder straight away to build the URLs and to expose
 * the holder's eventFlow. uiState starts at FinishedTick, and startCountdown drives a coroutine in
 * viewModelScope.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.user.actions.LoginCountdownCoroutine;
import app.user.actions.FinishedTick;
import config.AppConfig;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import data.LoginRepository;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import plan.LoginViewModelInitializer;
import provider.ConfigProvider;
import kotlin.LazyKt;
import span.AgreementSpan;
import wxlogin.WxLoginFailed;
import wx.WxLoginHolder;
import wx.WxLoginSuccess;

public final class LoginViewModel extends ViewModel implements KoinComponent {
    public final Lazy repositoryLazy;
    public final Lazy wxApiHolder;
    public final Lazy appConfig;
    public final String policyUrl;
    public final String serviceUrl;
    public final Flow eventFlow;
    public final MutableStateFlow uiState;

    public LoginViewModel() {
        repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoginViewModelInitializer(this, 7));
        wxApiHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoginViewModelInitializer(this, 8));
        appConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoginViewModelInitializer(this, 9));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoginViewModelInitializer(this, 10));
        // The Koin properties must be set before construction; a missing one is cast to null and
        // concat throws. Example: base "base/" and key "abc" give "base/abc".
        policyUrl = ((String) utils.AppHelper.getKoin().getProperty("policyUrl"))
                .concat(((AppConfig) (ConfigProvider) appConfig.getValue()).getAppKey());
        serviceUrl = ((String) utils.AppHelper.getKoin().getProperty("serviceUrl"))
                .concat(((AppConfig) (ConfigProvider) appConfig.getValue()).getAppKey());
        // The holder's flow is passed on as is, so collectors see the events the holder emits.
        eventFlow = ((WxLoginHolder) wxApiHolder.getValue()).eventFlow;
        // This state is separate from the holder's uiState, which loginWithWechat writes.
        uiState = StateFlowKt.MutableStateFlow(FinishedTick.INSTANCE);
    }

    public final SpannedString buildAgreementText(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The first bracketed label links to serviceUrl and the second to policyUrl. Both use the
        // same color and sit on either side of a joining character.
        spannableStringBuilder.append(utils.AppHelper.spanAll("\u300a\u7528\u6237\u534f\u8bae\u300b",
                new Object[]{new AgreementSpan(serviceUrl, Color.parseColor("#06BC79"), "\u7528\u6237\u534f\u8bae")}));
        spannableStringBuilder.append((CharSequence) "和");
        spannableStringBuilder.append(utils.AppHelper.spanAll("《隐私政策》",
                new Object[]{new AgreementSpan(policyUrl, Color.parseColor("#06BC79"), "隐私政策")}));
        // Returns an immutable SpannedString copy of the builder.
        return new SpannedString(spannableStringBuilder);
    }

    @Override
    public final Koin getKoin() {
        return utils.AppHelper.getKoin();
    }

    public final LoginRepository getRepository() {
        return (LoginRepository) repositoryLazy.getValue();
    }

    public final void loginWithWechat() {
        WxLoginHolder wxLoginHolder = (WxLoginHolder) wxApiHolder.getValue();
        boolean wxInstalled = wxLoginHolder.wxApi.getValue().isWXAppInstalled();
        MutableStateFlow mutableUiState = wxLoginHolder.uiState;
        // If the WX app is not installed, a failure message is published and no auth request is
        // sent.
        if (!wxInstalled) {
            mutableUiState.setValue(new WxLoginFailed("您尚未安装微信"));
            return;
        }
        // Success is set before sendReq, so it means the request is about to be sent, not that the
        // user is authorized.
        mutableUiState.setValue(WxLoginSuccess.INSTANCE);
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user info, and the state value is echoed back with the auth response.
        req.scope = "snsapi_userinfo";
        req.state = "menu";
        wxLoginHolder.wxApi.getValue().sendReq(req);
    }

    public final void startCountdown() {
        // Runs in viewModelScope, so the countdown stops when the view model is cleared.
        utils.CommonUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoginCountdownCoroutine(this), 3);
    }
}
