/*
 * Runs one deferred action on a SplashAdWrapper. Codes 0 and 1 both tell the splash ad that the
 * zoom-out animation has finished, and do nothing while splashAd is null. Any other code sends a
 * win notification at the wrapper's CPM, truncated to int. That branch reads splashAd without a
 * check, so it must already be set.
 */
package ads.adapter;

import com.qq.e.ads.splash.SplashAD;

public final class SplashActionRunnable implements Runnable {
    public final int action;
    public final SplashAdWrapper target;

    public SplashActionRunnable(SplashAdWrapper target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                SplashAD zoomOutAd = this.target.splashAd;
                if (zoomOutAd != null) {
                    zoomOutAd.zoomOutAnimationFinish();
                }
                break;
            case 1:
                SplashAD splashAd = this.target.splashAd;
                if (splashAd != null) {
                    splashAd.zoomOutAnimationFinish();
                }
                break;
            default:
                this.target.splashAd.sendWinNotification((int)this.target.getCpm());
        }
    }
}
