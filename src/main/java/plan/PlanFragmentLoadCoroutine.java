/*
 * A coroutine body that makes the plan fragment reload its plans once, without suspending.
 */
package plan;

import com.dalbenix.nhealthywalk.ui.plan.PlanFragment;

import continuations.Resumable;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Callable2;
import tasks.StepUpdateTask;
import kotlin.ResultKt;

public final class PlanFragmentLoadCoroutine extends SuspendBlock implements Callable2 {
    public final PlanFragment fragment;

    public PlanFragmentLoadCoroutine(PlanFragment planFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = planFragment;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        // Ignores value and binds a new block to the same fragment and the given continuation.
        return new PlanFragmentLoadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once and returns unit regardless of its result; scope must be a
        // StepUpdateTask.
        PlanFragmentLoadCoroutine planFragmentLoadCoroutine = (PlanFragmentLoadCoroutine) create((StepUpdateTask) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        planFragmentLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown, and the reload is skipped.
        ResultKt.throwOnFailure(result);
        PlanFragment planFragment = this.fragment;
        int i = PlanFragment.stableFlag;
        planFragment.loadPlans();
        return UnitValue.INSTANCE;
    }
}
