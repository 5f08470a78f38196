/*
 * Flags in the local ad cache that system info has been reported, after the report call completes
 * without failure; the response itself is not read.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import kotlin.ResultKt;

public final class SysInfoReportedMarker extends q8.SuspendLambdaBase implements x8.BinaryFunction {

    public SysInfoReportedMarker(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        // The value is ignored, so the instance carries no state.
        return new SysInfoReportedMarker(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SysInfoReportedMarker) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing in this class clears the flag again.
        AdLocalCache.INSTANCE.setSysInfoReported$core_release(true);
        return k8.UnitResult.INSTANCE;
    }

}
