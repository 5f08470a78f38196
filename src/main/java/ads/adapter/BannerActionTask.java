/*
 * Deferred banner action on an AdConfig holder: action 0 destroys the banner view when one exists,
 * and any other value sends a win notification with the holder's getCpm cast to int.
 */
package ads.adapter;

public final class BannerActionTask implements Runnable {

    public final AdConfig holder;
    public final int action;

    public BannerActionTask(AdConfig gdtBannerLoader,int action) {
        this.action = action;
        this.holder = gdtBannerLoader;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                if (holder.bannerView != null) {
                    holder.bannerView.destroy();
                    return;
                }
                return;
            default:
                holder.bannerView.sendWinNotification((int) holder.getCpm());
        }
    }
}
