/*
 * Saves the ReportBehaviorBean from a response: create stores the response on a new instance, and
 * invokeSuspend unwraps the payload and calls its save.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import com.hncj.android.ad.repository.model.ReportBehaviorBean;
import kotlin.ResultKt;

public final class ReportBehaviorSaver extends q8.SuspendLambdaBase implements x8.BinaryFunction {
    /**
     * Set by create before invokeSuspend runs; expected to be an ApiResponse with a
     * ReportBehaviorBean payload, otherwise the casts throw ClassCastException.
     */
    public Object response;

    public ReportBehaviorSaver(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        ReportBehaviorSaver reportBehaviorSaver = new ReportBehaviorSaver(2, continuation);
        reportBehaviorSaver.response = value;
        return reportBehaviorSaver;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReportBehaviorSaver) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result stops here and nothing is saved.
        ResultKt.throwOnFailure(result);
        ((ReportBehaviorBean) ((ApiResponse) this.response).getData()).save();
        return k8.UnitResult.INSTANCE;
    }

}
