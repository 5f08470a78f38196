/*
 * A coroutine body that makes the plan run activity reload its plans once, without suspending.
 */
package plan;

import com.dalbenix.nhealthywalk.ui.plan.PlanListRunActivity;

import continuations.Resumable;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Callable2;
import tasks.StepUpdateTask;
import kotlin.ResultKt;

public final class PlanListRunCoroutine extends SuspendBlock implements Callable2 {
    public final PlanListRunActivity activity;

    public PlanListRunCoroutine(PlanListRunActivity planListRunActivity, Resumable continuation) {
        super(2, continuation);
        this.activity = planListRunActivity;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        // Ignores value and binds a new block to the same activity and the given continuation.
        return new PlanListRunCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once and returns unit regardless of its result; scope must be a
        // StepUpdateTask.
        PlanListRunCoroutine planListRunCoroutine = (PlanListRunCoroutine) create((StepUpdateTask) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        planListRunCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown, so loadPlans runs only on success.
        ResultKt.throwOnFailure(result);
        PlanListRunActivity planListRunActivity = this.activity;
        int i = PlanListRunActivity.stableFlag;
        planListRunActivity.loadPlans();
        return UnitValue.INSTANCE;
    }
}
