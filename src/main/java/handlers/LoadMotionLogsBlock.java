/*
 * Coroutine body that returns the repository's motion logs for the given view model. invoke builds
 * a fresh copy bound to the passed continuation through create and runs it at once. The body does
 * not suspend, so invokeSuspend runs once: it first rethrows any failure carried in its result,
 * then returns what getMotionLogs gives.
 */
package handlers;

import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The server call behind SportViewModel.loadMotionLogs: every stored log, newest first. */
public final class LoadMotionLogsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportViewModel viewModel;

    public LoadMotionLogsBlock(SportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadMotionLogsBlock(viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadMotionLogsBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return SportViewModel.getRepository(viewModel).getMotionLogs();
    }
}
