/*
 * Records in the local ad cache that the CPM access report was sent, once the report call resumes
 * without failure; the response content is not examined.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import kotlin.ResultKt;

public final class CpmReportedMarker extends q8.SuspendLambdaBase implements x8.BinaryFunction {

    public CpmReportedMarker(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        // No response is stored: the flag is set whatever the server returned.
        return new CpmReportedMarker(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CpmReportedMarker) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdLocalCache.INSTANCE.setAccessCpmReported(true);
        return k8.UnitResult.INSTANCE;
    }

}
