package app.user.actions;

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment;

/**
 * Coroutine that starts a child job in the scope it was given.
 */
public final class PhoneLoginLaunchJob extends q8.i_2 implements x8.p_2 {
    public Object scope;
    public final PhoneLoginFragment fragment;

    public PhoneLoginLaunchJob(PhoneLoginFragment phoneLoginFragment, o8.e completion) {
        super(2, completion);
        this.fragment = phoneLoginFragment;
    }

    @Override
    public final o8.e create(Object value, o8.e completion) {
        PhoneLoginLaunchJob phoneLoginLaunchJob = new PhoneLoginLaunchJob(this.fragment, completion);
        // The scope handed to create is kept so that invokeSuspend can launch into it.
        phoneLoginLaunchJob.scope = value;
        return phoneLoginLaunchJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneLoginLaunchJob) create((g9.c0_2) scope, (o8.e) continuation)).invokeSuspend(k8.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.z(result);
        // The child job runs in the same scope, so it is cancelled along with it; the trailing 3
        // selects the default context and start mode.
        com.bumptech.glide.e.r0((g9.c0_2) this.scope, null, 0, new StepUpdateTask(this.fragment, null), 3);
        return k8.m_2.a;
    }
}
