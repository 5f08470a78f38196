package app.user.actions;

import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;

/**
 * Coroutine that refreshes the user profile and then leaves the user-info screen.
 */
public final class UserInfoBackJob extends q8.i_2 implements x8.p_2 {
    public final UserInfoActivity activity;
    public final ActivityUserInfoBinding binding;

    public UserInfoBackJob(UserInfoActivity userInfoActivity, ActivityUserInfoBinding activityUserInfoBinding, o8.e completion) {
        super(2, completion);
        this.activity = userInfoActivity;
        this.binding = activityUserInfoBinding;
    }

    @Override
    public final o8.e create(Object value, o8.e completion) {
        return new UserInfoBackJob(this.activity, this.binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserInfoBackJob) create((g9.c0_2) scope, (o8.e) continuation)).invokeSuspend(k8.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.z(result);
        ((UserProfileViewModel) this.activity.viewModel.getValue()).refreshUserInfo();
        this.activity.onBackPressed();
        return k8.m_2.a;
    }
}
