/*
 * Forwards a feed ad's render outcome to the holder's host listener. On success it first tries to
 * create the holder's feed view, so that view exists before the listener is told.
 */
package ads.kuaishou.draw;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

/** @noinspection unused*/
final public class FeedRenderListener implements KsFeedAd.AdRenderListener {
    public final FeedAdHolder owner;

    public FeedRenderListener(FeedAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdRenderFailed(int code, String msg) {
        owner.host.listener.notifyAdFailed(code, msg);
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        FeedAdHolder holder = this.owner;
        // get() may return null, and the fallback below handles that case.
        Context context = (Context) holder.host.contextRef.get();
        // fall back to the rendered view's context
        if (context == null && view != null) {
            context = view.getContext();
        }

        KsFeedAd feedAd = holder.feedAd;
        if (feedAd != null && context != null) {
            holder.feedView = feedAd.getFeedView(context);
        }
        // Success is reported even when feedView was not created because the ad or both contexts
        // were null.
        holder.host.listener.notifyAdSuccess(holder, holder.mGMAd);
    }
}
