/*
 * Coroutine body that launches LoginStateCollectJob for the login activity in the scope it was
 * started with, then returns at once. create binds the scope argument to a fresh copy, and invoke
 * chains create with invokeSuspend. invokeSuspend reads that bound scope, so it must run on a copy
 * made by create.
 */
package app.user.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dalbenix.nhealthywalk.ui.user.LoginActivity;
import kotlin.ResultKt;

public final class LoginActivityLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LoginActivity activity;

    public LoginActivityLaunchJob(LoginActivity loginActivity, Continuation completion) {
        super(2, completion);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoginActivityLaunchJob loginActivityLaunchJob = new LoginActivityLaunchJob(this.activity, completion);
        loginActivityLaunchJob.scope = value;
        return loginActivityLaunchJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginActivityLaunchJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        // The null, 0 and 3 arguments go to CommonUtils.launch unchanged. This body does not wait
        // for the collector it starts.
        utils.CommonUtils.launch((CoroutineScope) this.scope, null, 0, new LoginStateCollectJob(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
