/*
 * A suspend lambda run from the tool page. It waits for loadMotionLogs, then walks the logs in
 * order and copies the first session's motion id, name, type and target into the fragment's
 * fields; ToolCallback later reads these fields for the SportActivity intent. label keeps the
 * resume point: 0 on entry, 1 once the load has been started.
 */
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

/**
 * Loads the sport logs (newest first); the newest session's sport, mode (1 free, 2 target) and target km (kept in
 * target_steps) become the tool page's choice, else the defaults stay.
 */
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
            // Set before the call so that a resumed run takes the else branch with the logs as
            // result.
            label = 1;
            result = ((SportViewModel) fragment.viewModelLazy.getValue()).loadMotionLogs(this);
            if (result == suspended) {
                // Returning the sentinel hands control back; the load later resumes this same
                // object.
                return suspended;
            }
        } else {
            // A failed load rethrows here, and the fragment's fields keep their earlier values.
            ResultKt.throwOnFailure(result);
        }
        // Logs come newest first, so the first session found is the latest one. With an empty
        // list, or no session at all, nothing changes.
        for (Object item : (List<?>) result) {
            MotionLogBeanItem log = (MotionLogBeanItem) item;
            // Motion 0 is the daily step upload, not a session.
            if (log.getMotion_id() > 0) {
                fragment.sportIndex = log.getMotion_id();
                fragment.sportType = log.getName();
                fragment.planIndex = log.getType();
                fragment.sportDistance = log.getTarget_steps();
                // Stops at the first match so that older sessions cannot overwrite it.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
