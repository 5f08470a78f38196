package app.user.actions;

import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;

/**
 * Coroutine that asks the view model for fresh user info.
 */
public final class UserProfileRefreshJob extends q8.i_2 implements x8.p_2 {
    public final UserFragment fragment;

    public UserProfileRefreshJob(UserFragment userFragment, o8.e completion) {
        super(2, completion);
        this.fragment = userFragment;
    }

    @Override
    public final o8.e create(Object value, o8.e completion) {
        return new UserProfileRefreshJob(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserProfileRefreshJob) create((g9.c0_2) scope, (o8.e) continuation)).invokeSuspend(k8.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.z(result);
        ((UserProfileViewModel) this.fragment.viewModel.getValue()).refreshUserInfo();
        return k8.m_2.a;
    }
}
