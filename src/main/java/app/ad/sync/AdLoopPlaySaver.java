/*
 * Stores the AdLoopPlayBean payload of a response: create keeps the response on a new instance,
 * and invokeSuspend casts the payload and saves it.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import com.hncj.android.ad.repository.model.AdLoopPlayBean;
import kotlin.ResultKt;

public final class AdLoopPlaySaver extends q8.SuspendLambdaBase implements x8.BinaryFunction {
    /**
     * Holds the value given to create; it must be an ApiResponse wrapping an AdLoopPlayBean, or
     * the casts in invokeSuspend throw.
     */
    public Object response;

    public AdLoopPlaySaver(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        AdLoopPlaySaver adLoopPlaySaver = new AdLoopPlaySaver(2, continuation);
        adLoopPlaySaver.response = value;
        return adLoopPlaySaver;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AdLoopPlaySaver) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((AdLoopPlayBean) ((ApiResponse) this.response).getData()).save();
        return k8.UnitResult.INSTANCE;
    }

}
