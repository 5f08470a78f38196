/*
 * Reports, through call(), whether the owning loader's splash ad is ready to be shown, as a
 * mediation readiness status.
 */
package ads.kuaishou.draw;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

/** @noinspection unused*/
final public class SplashReadyCallable implements Callable {
    public final BannerLoader owner;

    public SplashReadyCallable(BannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        KsSplashScreenAd  splashAd = owner.splashAd;
        // A missing ad and a disabled ad both map to not ready. Only an ad that is present and
        // enabled is ready.
        if (splashAd == null
                || !splashAd.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
    }
}
