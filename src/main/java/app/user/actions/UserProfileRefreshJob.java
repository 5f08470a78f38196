/*
 * Coroutine body that asks the user fragment's view model to refresh the user info and then
 * completes. create drops the scope value, so each copy needs only the fragment it was built with.
 */
package app.user.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;
import kotlin.ResultKt;

public final class UserProfileRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserFragment fragment;

    public UserProfileRefreshJob(UserFragment userFragment, Continuation completion) {
        super(2, completion);
        this.fragment = userFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UserProfileRefreshJob(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserProfileRefreshJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // fragment.viewModel is read when the coroutine runs, not when the job is built.
        this.fragment.viewModel.getValue().refreshUserInfo();
        return Unit.INSTANCE;
    }
}
