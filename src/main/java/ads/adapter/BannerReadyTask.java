/*
 * Reports banner readiness as a mediation status: AD_IS_READY only when the holder has a banner
 * view that reports itself valid, otherwise AD_IS_NOT_READY.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class BannerReadyTask implements Callable {
    public final AdConfig holder;

    public BannerReadyTask(AdConfig gdtBannerLoader) {
        this.holder = gdtBannerLoader;
    }

    @Override
    public final Object call() {
        return holder.bannerView != null && holder.bannerView.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
