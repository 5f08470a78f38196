/*
 * Deferred interstitial action on an AdFeed holder: action 0 destroys the ad and releases it, and
 * any other value sends a win notification with getCpm cast to int.
 */
package ads.adapter;

public final class InterstitialActionTask implements Runnable {

    public final AdFeed holder;
    public final int action;

    public InterstitialActionTask(AdFeed gdtInterstitialLoader,int action) {
        this.action = action;
        this.holder = gdtInterstitialLoader;
    }

    @Override
    public final void run() {
        AdFeed gdtInterstitialLoader = holder;
        switch (action) {
            case 0:
                if (gdtInterstitialLoader.interstitialAd != null) {
                    gdtInterstitialLoader.interstitialAd.destroy();
                    // Clearing the field makes InterstitialReadyTask report AD_IS_NOT_READY and
                    // turns a repeated action 0 into a no-op.
                    gdtInterstitialLoader.interstitialAd = null;
                    return;
                }
                return;

            default:
                gdtInterstitialLoader.interstitialAd.sendWinNotification((int) gdtInterstitialLoader.getCpm());
        }
    }
}
