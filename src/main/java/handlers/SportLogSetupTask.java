/*
 * Coroutine body that fills the sport log screen's tag adapter with the motion tags from the view
 * model's repository. It reads the activity's lazy view model and rethrows any failure in its
 * start result. It then does its work in one step without suspending, so invoke, which copies the
 * body through create, runs it to the end at once.
 */
package handlers;

import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Fills the sport log screen's tag panel with the sport types. */
public final class SportLogSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportLogActivity activity;

    public SportLogSetupTask(SportLogActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SportLogSetupTask(activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SportLogSetupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        activity.tagAdapter.r(SportViewModel.getRepository((SportViewModel) activity.viewModel.getValue()).getMotionTags());
        return Unit.INSTANCE;
    }
}
