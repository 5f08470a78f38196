/*
 * Coroutine body that, once started, launches PhoneLoginFlowCollector for the phone login fragment
 * as a child job in the same scope, then completes. create gives each run its own copy holding the
 * scope value, and invokeSuspend depends on that stored scope. It therefore works only when
 * reached through invoke or create.
 */
package app.user.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment;
import kotlin.ResultKt;

public final class PhoneLoginLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PhoneLoginFragment fragment;

    public PhoneLoginLaunchJob(PhoneLoginFragment phoneLoginFragment, Continuation completion) {
        super(2, completion);
        this.fragment = phoneLoginFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PhoneLoginLaunchJob phoneLoginLaunchJob = new PhoneLoginLaunchJob(this.fragment, completion);
        phoneLoginLaunchJob.scope = value;
        return phoneLoginLaunchJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneLoginLaunchJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Launching in the stored scope ties the collector to whatever scope started this job,
        // while this body itself finishes immediately with Unit.
        utils.CommonUtils.launch((CoroutineScope) this.scope, null, 0, new PhoneLoginFlowCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
