/*
 * Persists the AdConfigBean carried in a response: the response passed to create is stored on a
 * fresh instance, and invokeSuspend later reads its data and calls save on it.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import com.hncj.android.ad.repository.model.AdConfigBean;
import kotlin.ResultKt;

public final class AdConfigSaver extends q8.SuspendLambdaBase implements x8.BinaryFunction {
    public Object response;

    public AdConfigSaver(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        AdConfigSaver adConfigSaver = new AdConfigSaver(2, continuation);
        adConfigSaver.response = value;
        return adConfigSaver;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AdConfigSaver) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result, so a failed call never reaches save; a null data payload would
        // instead fail at the save call.
        ResultKt.throwOnFailure(result);
        ((AdConfigBean) ((ApiResponse) this.response).getData()).save();
        return k8.UnitResult.INSTANCE;
    }

}
