/*
 * A coroutine body implemented as a SuspendLambda that tells the main activity's user profile view
 * model to refresh the user. It never suspends, so invokeSuspend finishes on its first run and
 * returns Unit.
 */
package callbacks;

import com.dalbenix.nhealthywalk.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** MainActivity's start job: refreshes the signed-in user's profile once. */
public final class LoadUserDataJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MainActivity activity;

    public LoadUserDataJob(MainActivity activity, Continuation completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Gives each start a fresh instance tied to the new continuation.
        return new LoadUserDataJob(activity, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation completion) {
        return ((LoadUserDataJob) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        activity.userProfileViewModel.getValue().refreshUserInfo();
        return Unit.INSTANCE;
    }
}
