/*
 * Deferred action on a GdtNativeExpressAd view, picked by `action`. Values 0 and 3 send a win
 * notification with getCpm cast to int, and 1 and 4 render the view. Every other value, 2
 * included, destroys the view.
 */
package ads.adapter;

/**
 * native express callbacks
 */
public final class NativeExpressTask implements Runnable {
    public final int action;
    public final GdtNativeExpressAd holder;

    public NativeExpressTask(GdtNativeExpressAd gdtNativeExpressAd,int action) {
        this.action = action;
        this.holder = gdtNativeExpressAd;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                holder.adView.sendWinNotification((int) holder.getCpm());
                return;
            case 1:
                // Render and destroy do nothing when adView is null.
                if (holder.adView != null) {
                    holder.adView.render();
                    return;
                }
                return;
            case 3:
                holder.adView.sendWinNotification((int) holder.getCpm());
                return;
            case 4:
                if (holder.adView != null) {
                    holder.adView.render();
                    return;
                }
                return;
            default:
                if (holder.adView != null) {
                    holder.adView.destroy();
                    return;
                }
                return;
        }
    }
}
