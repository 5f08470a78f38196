/*
 * Runnable that sends a loss notification to the target's adView with the stored price. Both
 * switch branches make the same call, so type does not change what is sent.
 */
package ads.adapter;

public final class LossNotifyTask implements Runnable {
    public final int type;
    public final GdtNativeExpressAd target;
    public final int price;

    public LossNotifyTask(GdtNativeExpressAd target, int price, int type) {
        this.type = type;
        this.target = target;
        this.price = price;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The first argument is always 0 and the third is always null; only price varies.
                target.adView.sendLossNotification(0, price, null);
                return;
            default:
                target.adView.sendLossNotification(0, price, null);
                return;
        }
    }
}
