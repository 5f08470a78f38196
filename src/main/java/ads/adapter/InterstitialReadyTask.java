/*
 * Reports interstitial readiness to the mediation layer: AD_IS_READY only when the holder's
 * interstitialAd is non-null and valid, and AD_IS_NOT_READY otherwise, including after
 * InterstitialActionTask action 0 has cleared it.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class InterstitialReadyTask implements Callable {
    public final AdFeed holder;

    public InterstitialReadyTask(AdFeed gdtInterstitialLoader) {
        this.holder = gdtInterstitialLoader;
    }

    @Override
    public final Object call() {
        return holder.interstitialAd != null && holder.interstitialAd.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
