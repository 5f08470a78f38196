/*
 * Updates the cached black-list flag from a response: create keeps the response, and invokeSuspend
 * reads the BlackBean payload and writes the outcome of one comparison into AdConfigCache.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import com.hncj.android.ad.repository.localcache.AdConfigCache;
import com.hncj.android.ad.repository.model.BlackBean;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class BlackListSaver extends q8.SuspendLambdaBase implements x8.BinaryFunction {
    public Object response;

    public BlackListSaver(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        BlackListSaver blackListSaver = new BlackListSaver(2, continuation);
        blackListSaver.response = value;
        return blackListSaver;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BlackListSaver) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the exact string "1" yields true; "0", "true" or a null isBlack all store false,
        // since Intrinsics.areEqual is a null-tolerant equals.
        AdConfigCache.INSTANCE.setBlack$core_release(Intrinsics.areEqual(((BlackBean) ((ApiResponse) this.response).getData()).isBlack(), "1"));
        return k8.UnitResult.INSTANCE;
    }

}
