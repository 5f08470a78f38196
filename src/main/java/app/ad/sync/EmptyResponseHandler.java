/*
 * Completes a response-handling step without acting on the response, so a caller that needs a
 * handler gets one that only checks for failure.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import kotlin.ResultKt;

public final class EmptyResponseHandler extends q8.SuspendLambdaBase implements x8.BinaryFunction {

    public EmptyResponseHandler(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        return new EmptyResponseHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EmptyResponseHandler) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sole effect: a failed result is rethrown; a successful one returns Unit with no
        // state changed.
        ResultKt.throwOnFailure(result);
        return k8.UnitResult.INSTANCE;
    }

}
