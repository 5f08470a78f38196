/*
 * The activity's form of the plan load: launched as a coroutine, it runs straight through without
 * suspending, has the screen's SportPlanViewModel classify the plans, and completes with Unit.
 */
package planactions;

import com.dalbenix.nhealthywalk.ui.plan.SportPlanViewModel;
import com.dalbenix.nhealthywalk.ui.plan.SportsPlanActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the stored plans into the plan list screen's view model. */
public final class LoadSportsPlanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportsPlanActivity activity;

    public LoadSportsPlanCoroutine(SportsPlanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadSportsPlanCoroutine(activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a copy bound to the caller's continuation and starts it at once with Unit as the
        // first result, so the failure check passes.
        return ((LoadSportsPlanCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed resume; otherwise the activity's lazily held viewModel is read through
        // getValue and cast to SportPlanViewModel.
        ResultKt.throwOnFailure(result);
        ((SportPlanViewModel) activity.viewModel.getValue()).classifyPlans();
        return Unit.INSTANCE;
    }
}
