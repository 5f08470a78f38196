/*
 * A coroutine body that reports the view model's current count once to its onTick callback and
 * finishes without suspending.
 */
package plan;

import com.dalbenix.nhealthywalk.ui.plan.CountTimerViewModel;

import continuations.Resumable;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Callable2;
import tasks.StepUpdateTask;
import kotlin.ResultKt;

public final class CountTimerTickCoroutine extends SuspendBlock implements Callable2 {
    public final CountTimerViewModel model;

    public CountTimerTickCoroutine(CountTimerViewModel countTimerViewModel, Resumable continuation) {
        super(2, continuation);
        this.model = countTimerViewModel;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        // Ignores value and builds a fresh block bound to the same view model and the given
        // continuation.
        return new CountTimerTickCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the new block's body at once and returns unit whatever it produced; a scope that is
        // not a StepUpdateTask fails the cast.
        CountTimerTickCoroutine countTimerTickCoroutine = (CountTimerTickCoroutine) create((StepUpdateTask) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        countTimerTickCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the callback runs.
        ResultKt.throwOnFailure(result);
        CountTimerViewModel countTimerViewModel = this.model;
        countTimerViewModel.onTick.invoke(new Integer(countTimerViewModel.count));
        return UnitValue.INSTANCE;
    }
}
