/*
 * Coroutine body that asks the user info screen's view model to refresh the user info, then
 * triggers the activity's back handling, in that order. create ignores its value argument and
 * copies the activity and binding into the new instance.
 */
package app.user.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;
import kotlin.ResultKt;

public final class UserInfoBackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoActivity activity;
    public final ActivityUserInfoBinding binding;

    public UserInfoBackJob(UserInfoActivity userInfoActivity, ActivityUserInfoBinding activityUserInfoBinding, Continuation completion) {
        super(2, completion);
        this.activity = userInfoActivity;
        this.binding = activityUserInfoBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UserInfoBackJob(this.activity, this.binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserInfoBackJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // refreshUserInfo is a plain call whose result is not awaited, so onBackPressed runs as
        // soon as it returns, with the refresh requested while the activity is still active.
        this.activity.viewModel.getValue().refreshUserInfo();
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
