package app.user.actions;

import com.dalbenix.nhealthywalk.ui.user.LoginActivity;

/**
 * Coroutine that starts the login-state collector in the scope it was given.
 */
public final class LoginActivityLaunchJob extends q8.i_2 implements x8.p_2 {
    public Object scope;
    public final LoginActivity activity;

    public LoginActivityLaunchJob(LoginActivity loginActivity, o8.e completion) {
        super(2, completion);
        this.activity = loginActivity;
    }

    @Override
    public final o8.e create(Object value, o8.e completion) {
        LoginActivityLaunchJob loginActivityLaunchJob = new LoginActivityLaunchJob(this.activity, completion);
        // The scope is kept for the launch in invokeSuspend.
        loginActivityLaunchJob.scope = value;
        return loginActivityLaunchJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginActivityLaunchJob) create((g9.c0_2) scope, (o8.e) continuation)).invokeSuspend(k8.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.z(result);
        // The collector is launched into the same scope, so its lifetime matches that scope.
        com.bumptech.glide.e.r0((g9.c0_2) this.scope, null, 0, new LoginStateCollectJob(this.activity, null), 3);
        return k8.m_2.a;
    }
}
