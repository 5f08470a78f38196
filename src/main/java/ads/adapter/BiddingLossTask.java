/*
 * Sends a bidding loss notification for the wrapped native ad, passing 0 and the stored reason
 * code. Either opcode value sends the same notification, and nativeAd must already be set because
 * it is dereferenced without a null check.
 */
package ads.adapter;

public final class BiddingLossTask implements Runnable {
    public final int opcode;
    public final GdtNativeAd target;
    public final int reason;

    public BiddingLossTask(GdtNativeAd target, int reason, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.reason = reason;
    }

    @Override
    public final void run() {
        if (this.opcode != 0) {
            GdtNativeAd gdtAd = this.target;
            gdtAd.nativeAd.sendLossNotification(0, this.reason, null);
            return;
        }

        GdtNativeAd gdtAd = this.target;
        gdtAd.nativeAd.sendLossNotification(0, this.reason, null);
    }
}
