/*
 * Reacts to a successful activation report by flagging it in the local ad cache and storing when
 * the re-activation report becomes due. The response value is discarded; only a resume without
 * failure matters.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import com.hncj.android.ad.repository.localcache.AdLocalCache;

import java.util.Calendar;
import kotlin.ResultKt;

public final class ActiveReportedMarker extends q8.SuspendLambdaBase implements x8.BinaryFunction {

    public ActiveReportedMarker(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        // The response argument is not kept, since invokeSuspend reads and writes only the shared
        // local cache.
        return new ActiveReportedMarker(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ActiveReportedMarker) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result rethrows here, before either cache field is written.
        ResultKt.throwOnFailure(result);
        AdLocalCache adLocalCache = AdLocalCache.INSTANCE;
        adLocalCache.setActiveReported(true);
        int dateValue = y3.DateUtils.value;
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);
        // the next re-activation report is due one day later
        instance.add(Calendar.DATE, 1);
        adLocalCache.setReActiveReportTime(instance.getTimeInMillis());
        return k8.UnitResult.INSTANCE;
    }

}
