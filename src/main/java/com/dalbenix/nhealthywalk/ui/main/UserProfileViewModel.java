/*
 * Gives screens the stored user as a StateFlow mapped from the session's data store. It also
 * offers blocking server calls that delete the account or upload the profile; each reports its
 * outcome as an ApiResult instead of throwing and changes the stored user only after the server
 * call returns. Every method takes the UserStore from one lazy, which is built once.
 */
package com.dalbenix.nhealthywalk.ui.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.net.ApiResult;

import com.hncj.android.repository.LocalServer;

import f4.MappedFlow;
import f4.UserSession;

import g4.UserStoreInitializer;

import kotlin.LazyKt;

import i4.UserStore;

import callbacks.RefreshUserInfoJob;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import kotlinx.coroutines.flow.FlowKt;

public final class UserProfileViewModel extends ViewModel implements KoinComponent {
    public final Lazy userStoreLazy;
    public final StateFlow userInfoFlow;

    public UserProfileViewModel() {
        Lazy lazy;
        // SYNCHRONIZED, so it is built once even if several threads read it first; the constructor
        // below is its first reader.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserStoreInitializer(this, 27));
        this.userStoreLazy = lazy;
        Flow data = ((UserSession) getUserStore().get()).dataStore.getData();
        // Eagerly starts collecting in viewModelScope right away and keeps going until the view
        // model is cleared. The value stays null until the data store emits.
        this.userInfoFlow = FlowKt.stateIn(new MappedFlow(data, 2), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        Flow flagData = ((UserSession) getUserStore().get()).dataStore.getData();
        FlowKt.stateIn(new MappedFlow(flagData, 3), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
    }

    public final UserStore getUserStore() {
        return (UserStore) this.userStoreLazy.getValue();
    }

    public final void refreshUserInfo() {
        utils.CommonUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshUserInfoJob(this, null), 3);
    }

    /**
     * Deletes the account on the server, then ends the session. Blocking: callers run it off the main thread.
     */
    public final ApiResult cancelAccount() {
        UserSession session = (UserSession) getUserStore().get();
        try {
            // With no stored user, the call is made with a null token.
            LocalServer.get().cancelAccount(session.getUser() == null ? null : session.getUser().token);
        } catch (RuntimeException error) {
            return new ApiResult.Failure(error);
        }
        // Reached only when the server call returned. A RuntimeException skips this line, so after
        // a failed deletion the session still holds the user.
        session.saveUser(null);
        return new ApiResult.Success(kotlin.Unit.INSTANCE);
    }

    /**
     * Sends the session's profile (nickname, avatar) to the server and keeps what it answers. Blocking.
     */
    public final ApiResult submitProfile() {
        UserSession session = (UserSession) getUserStore().get();
        com.hncj.android.repository.network.api.model.UserInfo user = session.getUser();
        try {
            // The server's reply replaces the stored user; if the call throws a RuntimeException,
            // the stored user stays as it was. With no stored user, token, nickname and avatar are
            // all sent as null.
            session.saveUser(LocalServer.get().updateProfile(user == null ? null : user.token,
                    user == null ? null : user.nickname, user == null ? null : user.avatar));
        } catch (RuntimeException error) {
            return new ApiResult.Failure(error);
        }
        return new ApiResult.Success(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Koin getKoin() {
        // The Koin container this KoinComponent resolves from, taken from AppHelper.
        return utils.AppHelper.getKoin();
    }
}
