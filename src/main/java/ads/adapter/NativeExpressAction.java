/*
 * Runs one action, fixed at construction, on the NativeExpressADView held by an AdRequest.
 */
package ads.adapter;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeExpressAction implements Runnable {
    /**
     * Codes 0 and 3 send a win notification, 1 and 4 render, and 2 or any other value destroys.
     */
    public final int action;
    public final AdRequest holder;

    public NativeExpressAction(AdRequest adRequest,int action) {
        this.action = action;
        holder = adRequest;
    }

    @Override
    public final void run() {
        NativeExpressADView view;
        switch (action){
            case 0:
                // The cpm is truncated to int, so 7.8 is sent as 7.
                holder.expressView.sendWinNotification((int) holder.getCpm());
                break;
            case 1:
                view = holder.expressView;
                // The render and destroy cases copy expressView into a local first and skip the
                // call when it is null.
                if (view != null) {
                    view.render();
                    break;
                }
                break;
            case 2:
                view = holder.expressView;
                if (view != null) {
                    view.destroy();
                    break;
                }
                break;
            case 3:
                holder.expressView.sendWinNotification((int) holder.getCpm());
                break;
            case 4:
                view = holder.expressView;
                if (view != null) {
                    view.render();
                    break;
                }
                break;
            default:
                view = holder.expressView;
                if (view != null) {
                    view.destroy();
                    break;
                }
        }
    }
}
