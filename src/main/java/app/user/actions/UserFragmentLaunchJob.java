/*
 * Coroutine body that starts UserInfoCollectJob for the user fragment in the scope it was invoked
 * with, then returns Unit without waiting. create copies the fragment into a new instance and
 * stores the scope there. invokeSuspend reads that stored scope, so the scope must be set through
 * create first.
 */
package app.user.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;
import kotlin.ResultKt;

public final class UserFragmentLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final UserFragment fragment;

    public UserFragmentLaunchJob(UserFragment userFragment, Continuation completion) {
        super(2, completion);
        this.fragment = userFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserFragmentLaunchJob userFragmentLaunchJob = new UserFragmentLaunchJob(this.fragment, completion);
        userFragmentLaunchJob.scope = value;
        return userFragmentLaunchJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserFragmentLaunchJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Every invoke launches another UserInfoCollectJob; repeated invocations start repeated
        // collectors in the given scope.
        utils.CommonUtils.launch((CoroutineScope) this.scope, null, 0, new UserInfoCollectJob(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
