/*
 * Answers a readiness query for the bridge's native ad. It reports not ready when the ad is absent
 * or no longer valid, and ready otherwise.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

/**
 * Reports whether the held native ad is loaded and still valid.
 */
public final class AdReadyCallable implements Callable {

    public final NativeAdBridge holder;

    public AdReadyCallable(NativeAdBridge nativeAd) {
        this.holder = nativeAd;
    }

    @Override
    public final Object call() {
        LADI nativeUnifiedADData = this.holder.nativeAd;
        // The null check runs first, so isValid is only called on a present ad.
        if (nativeUnifiedADData == null || !nativeUnifiedADData.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
