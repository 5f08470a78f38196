package handlers;

import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The server call behind SportViewModel.saveMotionLog. Its fields are sent as they are: the motion id, the type,
 * then the steps, the time taken in seconds and the target distance (the parameter names say start/end time and
 * duration; the callers pass these three).
 */
public final class SaveMotionLogBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportViewModel viewModel;
    private final String motionId;
    private final String type;
    private final String startTime;
    private final String endTime;
    private final String duration;

    public SaveMotionLogBlock(SportViewModel viewModel, String motionId, String type, String startTime, String endTime,
            String duration, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.motionId = motionId;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Every field is carried over, so a relaunch sends the same log.
        return new SaveMotionLogBlock(viewModel, motionId, type, startTime, endTime, duration, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SaveMotionLogBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown before anything is sent.
        ResultKt.throwOnFailure(result);
        // The arguments go out in the stored order, unconverted. Swapping two of them changes what
        // the server records.
        return SportViewModel.getRepository(viewModel).saveMotionLog(motionId, type, startTime, endTime, duration);
    }
}
