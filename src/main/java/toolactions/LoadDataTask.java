package toolactions;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;
import com.dalbenix.nhealthywalk.ui.tool.ToolFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the sport logs (newest first); the newest one's sport and mode become the tool page's choice (else the defaults stay). */
public final class LoadDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ToolFragment fragment;
    private int label;

    public LoadDataTask(ToolFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadDataTask(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadDataTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = ((SportViewModel) fragment.viewModel$delegate.getValue()).loadMotionLogs(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        List<?> logs = (List<?>) result;
        if (logs != null && !logs.isEmpty()) {
            MotionLogBeanItem newest = (MotionLogBeanItem) logs.get(0);
            fragment.sportIndex = newest.getMotion_id();
            fragment.sportType = newest.getName();
            fragment.planIndex = newest.getType();
        }
        return Unit.INSTANCE;
    }
}
