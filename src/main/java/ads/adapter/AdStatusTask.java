/*
 * Reports, as a Callable result, whether the holder's native ad data can be shown: ready when the
 * data object exists and reports itself valid, otherwise not ready, which includes the case where
 * no data has been set yet.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdStatusTask implements Callable {
    public final GdtNativeAd gdtAdHolder;

    public AdStatusTask(GdtNativeAd gdtAdHolder) {
        this.gdtAdHolder = gdtAdHolder;
    }

    @Override
    public final Object call() {
        GdtNativeAd adHolder = this.gdtAdHolder;
        LADI nativeAdData = adHolder.nativeAd;
        return (nativeAdData != null && nativeAdData.isValid())
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
