/*
 * A suspend block that runs to its end in one step. It hands the sport types, taken from the
 * fragment's SportViewModel, to the fragment's adapter and returns Unit.
 */
package sportui;

import com.dalbenix.nhealthywalk.ui.sport.SportCatalogFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import handlers.SportTypeLoadTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Fills the sport catalog's cards with the sport types. */
public final class CatalogLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportCatalogFragment fragment;

    public CatalogLoader(SportCatalogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new CatalogLoader(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CatalogLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the block is resumed with a failed result.
        ResultKt.throwOnFailure(result);
        fragment.adapter.r(SportTypeLoadTask.sportTypes((SportViewModel) fragment.viewModel.getValue()));
        return Unit.INSTANCE;
    }
}
