/*
 * Runs the user info screen. setupViews connects the back, save and switch views through
 * ClickUtils.click with a 200 ms argument. initData starts UserInfoFlowCoroutine in the activity's
 * lifecycle scope. The profile view model is created on first access to the Lazy, so it belongs to
 * this activity's ViewModelStore. showDefaultAvatar puts the bundled default head image into
 * ivHead.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.hnjm.jhealthywalk.R;

import app.user.actions.UserInfoClickHandler;
import app.user.actions.UserInfoFlowCoroutine;
import app.user.actions.UserInfoSwitchLambda;
import clicks.ClickUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The user's information (avatar and nickname, "未登录" when logged out); save sends the profile to the server.
 */
public final class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    public static final int initFlag = 0;

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access should come from the main
     * thread, as lifecycle callbacks do.
     */
    public final Lazy<UserProfileViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> new ViewModelProvider(this).get(UserProfileViewModel.class));
    /**
     * This is the same Lazy object under a second name, so both fields give one view model.
     */
    public final Lazy<UserProfileViewModel> viewModelLazy = viewModel;

    @Override
    public final ActivityUserInfoBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityUserInfoBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        ClickUtils.click(200L, getBinding().ivBack, new UserInfoClickHandler(this, 1));
        ClickUtils.click(200L, getBinding().tvSave, new UserInfoClickHandler(this, 0));
        ClickUtils.click(200L, getBinding().tvSwitch, new UserInfoSwitchLambda(this, getBinding(), 1));
    }

    @Override
    public final void initData() {
        // The coroutine is bound to the lifecycle scope and is cancelled when the activity is
        // destroyed.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new UserInfoFlowCoroutine(this), 3);
    }

    public final void showDefaultAvatar() {
        getBinding().ivHead.setImageResource(R.drawable.user_head_default);
    }
}
