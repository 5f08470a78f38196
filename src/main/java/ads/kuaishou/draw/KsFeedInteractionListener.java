/*
 * Relays Kuaishou feed-ad interaction callbacks to the mediation layer through a FeedAdHolder.
 * Click, show and dislike each build a new SparseArray through DateFormatUtils.putCall with its
 * own code (1009, 1008 and 1014) and pass it to the holder's mGMAd.apply. An event is dropped when
 * mGMAd is null. The two download-tips dialog callbacks do nothing.
 */
package ads.kuaishou.draw;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsFeedAd;

import util.DateFormatUtils;

public final class KsFeedInteractionListener implements KsFeedAd.AdInteractionListener {

    /**
     * mGMAd is read from the holder at each callback rather than captured here, so a value set
     * after construction is still used.
     */
    public final FeedAdHolder adBridge;

    public KsFeedInteractionListener(FeedAdHolder feedAdHolder) {
        this.adBridge = feedAdHolder;
    }

    // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    @Override
    public final void onAdClicked() {
        MediationBaseAdBridge adBridge = this.adBridge;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            // All three events pass the same trailing arguments; only the leading code differs.
            DateFormatUtils.putCall(1009, array, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(array);
        }
    }

    // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    @Override
    public final void onAdShow() {
        MediationBaseAdBridge adBridge = this.adBridge;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            DateFormatUtils.putCall(1008, array, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(array);
        }
    }

    // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    @Override
    public final void onDislikeClicked() {
        MediationBaseAdBridge adBridge = this.adBridge;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            DateFormatUtils.putCall(1014, array, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(array);
        }
    }

    /**
     * The download-tips dialog callbacks send nothing to mGMAd.
     */
    @Override
    public final void onDownloadTipsDialogDismiss() { }

    @Override
    public final void onDownloadTipsDialogShow() { }
}
