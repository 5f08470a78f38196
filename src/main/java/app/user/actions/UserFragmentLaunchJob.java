package app.user.actions;

import com.dalbenix.nhealthywalk.ui.user.UserFragment;

/**
 * Coroutine that starts the user-info collector in the scope it was given.
 */
public final class UserFragmentLaunchJob extends q8.i_2 implements x8.p_2 {
    public Object scope;
    public final UserFragment fragment;

    public UserFragmentLaunchJob(UserFragment userFragment, o8.e completion) {
        super(2, completion);
        this.fragment = userFragment;
    }

    @Override
    public final o8.e create(Object value, o8.e completion) {
        UserFragmentLaunchJob userFragmentLaunchJob = new UserFragmentLaunchJob(this.fragment, completion);
        // The scope is kept so the child can be launched into it.
        userFragmentLaunchJob.scope = value;
        return userFragmentLaunchJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserFragmentLaunchJob) create((g9.c0_2) scope, (o8.e) continuation)).invokeSuspend(k8.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.z(result);
        // The collector runs as a child of this scope and ends with it.
        com.bumptech.glide.e.r0((g9.c0_2) this.scope, null, 0, new UserInfoCollectJob(this.fragment, null), 3);
        return k8.m_2.a;
    }
}
