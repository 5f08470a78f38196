/*
 * Reports, as a Callable result, whether the holder's splash ad can be shown: ready only when the
 * ad object exists, the ad reports itself valid and the holder's loader has not already notified a
 * failure; otherwise not ready.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyCheckTask implements Callable {
    public final SplashAdHolder splashAdHolder;

    public AdReadyCheckTask(SplashAdHolder splashAdHolder) {
        this.splashAdHolder = splashAdHolder;
    }

    @Override
    public final Object call() {
        SplashAdHolder adHolder = this.splashAdHolder;
        LiteAbstractAD logicAd = adHolder.splashAd;
        return (logicAd != null && logicAd.isValid() && !adHolder.loader.hasNotifyFail())
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
