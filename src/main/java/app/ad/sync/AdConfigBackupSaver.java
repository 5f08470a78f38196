/*
 * Saves the ad configuration delivered by a network response: create binds the response to a new
 * instance, and invokeSuspend unwraps its data and persists it through the bean's own save.
 */
package app.ad.sync;

import com.hncj.android.ad.network.ApiResponse;
import com.hncj.android.ad.repository.model.AdConfigBean;
import kotlin.ResultKt;

public final class AdConfigBackupSaver extends q8.SuspendLambdaBase implements x8.BinaryFunction {
    /**
     * Written only by create; invokeSuspend casts it to ApiResponse and its data to AdConfigBean,
     * so any other shape throws ClassCastException.
     */
    public Object response;

    public AdConfigBackupSaver(int arity, o8.ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final o8.ContinuationRef create(Object value, o8.ContinuationRef continuation) {
        AdConfigBackupSaver adConfigBackupSaver = new AdConfigBackupSaver(2, continuation);
        adConfigBackupSaver.response = value;
        return adConfigBackupSaver;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AdConfigBackupSaver) create((ApiResponse) value, (o8.ContinuationRef) continuation)).invokeSuspend(k8.UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((AdConfigBean) ((ApiResponse) this.response).getData()).save();
        return k8.UnitResult.INSTANCE;
    }

}
