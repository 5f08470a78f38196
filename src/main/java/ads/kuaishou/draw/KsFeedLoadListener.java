/*
 * Turns the result of a Kuaishou feed-ad load into a success or failure on the loader held in the
 * shared LoadContext. An SDK error passes through with its own code and message. A null or empty
 * list becomes failure 80001.
 */
package ads.kuaishou.draw;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ads.adapter.ScheduledTask;

public final class KsFeedLoadListener implements KsLoadManager.FeedAdListener {

    public final LoadContext holder;

    public KsFeedLoadListener(LoadContext loadContext) {
        this.holder = loadContext;
    }

    // com.kwad.sdk.api.KsLoadManager.FeedAdListener
    @Override
    public final void onError(int code, String msg) {
        holder.loader.notifyAdFailed(code, msg);
    }

    // com.kwad.sdk.api.KsLoadManager.FeedAdListener
    @Override
    public final void onFeedAdLoad(List feedList) {
        LoadContext holder = this.holder;
        if (feedList != null && !feedList.isEmpty()) {
            // Only the first non-null ad is delivered
            for (KsFeedAd ad : (List<KsFeedAd>) feedList) {
                if (ad == null) {
                    continue;
                }
                FeedAdHolder feedAdHolder = new FeedAdHolder(holder, ad, holder.valueSet, holder.gmBridge);
                // With postToMainThread set, delivery is wrapped in a ScheduledTask posted through
                // ThreadHelper; otherwise dispatchLoaded runs on the SDK's callback thread.
                if (holder.postToMainThread) {
                    ThreadHelper.post(new ScheduledTask(feedAdHolder, 12));
                } else {
                    feedAdHolder.dispatchLoaded();
                }
                break;
            }
            // When every element is null, the loop delivers nothing and this return reports
            // neither success nor failure.
            return;
        }
        holder.loader.notifyAdFailed(80001, "load成功，list为空");
    }
}
