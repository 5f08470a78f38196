/*
 * Runs as a coroutine step that sets the food page's isDataLoaded flag from whether the adapter
 * currently has rows. It has no suspension point, so it completes in one pass.
 */
package n5;

import com.dalbenix.nhealthywalk.ui.sport.FoodAdapter;
import com.dalbenix.nhealthywalk.ui.sport.FoodFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Notes on the food page that its tips are in the list. */
public final class FoodDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FoodFragment fragment;

    public FoodDataCollector(FoodFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new FoodDataCollector(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FoodDataCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getValue creates the lazy adapter if it does not exist yet. An adapter with no rows sets
        // the flag back to false, so the flag follows the latest run.
        fragment.isDataLoaded = !((FoodAdapter) fragment.foodAdapter.getValue()).rows.isEmpty();
        return Unit.INSTANCE;
    }
}
