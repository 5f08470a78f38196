/*
 * Runs one action on the bridge's native unified ad: code 0 destroys it when present, and every
 * other code sends a win notification.
 */
package ads.adapter;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Runs a destroy (0) or win notification (other) on a native unified ad.
 */
public final class UnifiedAdActionRunnable implements Runnable {

    public final int action;
    public final NativeAdBridge holder;

    public UnifiedAdActionRunnable(NativeAdBridge gdtNativeAd, int action) {
        this.action = action;
        this.holder = gdtNativeAd;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                NativeUnifiedADData destroyAd = this.holder.nativeAd;
                if (destroyAd != null) {
                    destroyAd.destroy();
                    return;
                }
                return;
            default:
                // The CPM is cast to int, so 12.8 is reported as 12.
                this.holder.nativeAd.sendWinNotification((int) this.holder.getCpm());
                return;
        }
    }
}
