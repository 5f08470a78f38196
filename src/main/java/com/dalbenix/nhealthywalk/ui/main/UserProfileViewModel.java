package com.dalbenix.nhealthywalk.ui.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import f4.MappedFlow;
import f4.UserSession;

import g4.UserStoreInitializer;

import g9.AppResources;

import i4.UserStore;

import callbacks.RefreshUserInfoJob;

import j9.DataFlow;
import j9.SharingPolicies;
import j9.StateFlowHolder;

import k8.Lazy;
import k8.LazyMode;

import r3.ViewBinderFactory;

import va.TipsContract;

public final class UserProfileViewModel extends ViewModel implements TipsContract {
    public final Lazy userStoreLazy;
    public final StateFlowHolder userInfoFlow;

    public UserProfileViewModel() {
        Lazy lazy;
        // Assigned before getUserStore is called below. Moving those calls above this line would
        // read a null field.
        lazy = AppResources.lazy(LazyMode.SYNCHRONIZED, new UserStoreInitializer(this, 27));
        this.userStoreLazy = lazy;
        // The store is created here during construction through the lazy. Both flows below read
        // the same data source.
        DataFlow data = ((UserSession) getUserStore().get()).dataStore.getData();
        this.userInfoFlow = com.bumptech.glide.e.N0(new MappedFlow(data, 2), ViewModelKt.getViewModelScope(this), SharingPolicies.defaultPolicy(), null);
        DataFlow flagData = ((UserSession) getUserStore().get()).dataStore.getData();
        com.bumptech.glide.e.N0(new MappedFlow(flagData, 3), ViewModelKt.getViewModelScope(this), SharingPolicies.defaultPolicy(), Boolean.FALSE);
    }

    public final UserStore getUserStore() {
        return (UserStore) this.userStoreLazy.getValue();
    }

    public final void refreshUserInfo() {
        // Bound to viewModelScope, so a refresh still running when the view model is cleared is
        // cancelled.
        com.bumptech.glide.e.r0(ViewModelKt.getViewModelScope(this), null, 0, new RefreshUserInfoJob(this, null), 3);
    }

    @Override
    public final ViewBinderFactory getViewBinderFactory() {
        return com.bumptech.glide.d.w();
    }
}
