/*
 * A coroutine body with no suspension point: when launched it checks the incoming result, asks the
 * fragment's view model to classify the stored plans, and completes with Unit.
 */
package planactions;

import com.dalbenix.nhealthywalk.ui.plan.SportPlanFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the stored plans into the plan lists' view model. */
public final class LoadPlansCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportPlanFragment fragment;

    public LoadPlansCoroutine(SportPlanFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * Each launch gets a fresh instance bound to its own continuation; the scope value is not
     * used.
     */
    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadPlansCoroutine(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Starts the new copy with Unit as its first result, so the failure check below passes on
        // a normal launch.
        return ((LoadPlansCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any plan work runs.
        ResultKt.throwOnFailure(result);
        fragment.getViewModel().classifyPlans();
        return Unit.INSTANCE;
    }
}
