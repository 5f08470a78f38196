/*
 * Starts an ad load for one slot, choosing an express or a unified native request by the slot's
 * express flag and sending results to listeners that hold this loader. Both paths use the
 * application context, apply only positive video duration limits and request the slot's ad count.
 */
package ads.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.HashMap;

public final class GdtDrawAdLoader {
    /**
     * Static, so a single map is shared by every instance.
     */
    public static final HashMap pendingAds = new HashMap();
    public boolean isLoading;
    public final NativeExpressAdListener listener = new NativeExpressAdListener(this);
    public final GdtDrawLoader loader;

    public GdtDrawAdLoader(GdtDrawLoader loader) {
        this.loader = loader;
    }

    public static ADSize buildAdSize(MediationAdSlotValueSet adSlot) {
        // Full width with automatic height is the default; a positive express width replaces the
        // width, truncated to int, so 320.7 becomes 320.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        return adSlot.getExpressWidth() > 0.0f
                ? new ADSize((int) adSlot.getExpressWidth(), ADSize.AUTO_HEIGHT)
                : adSize;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet adSlot) {
        if (adSlot.isExpress()) {
            Context appContext = context.getApplicationContext();
            MediationAdLoaderBaseFunction baseFunction = this.loader;
            NativeExpressAdListener listener = this.listener;
            // With server bidding the bid's ad markup is passed as an extra constructor argument;
            // otherwise the plain constructor is used.
            NativeExpressAD nativeExpressAD = baseFunction.isServerBidding()
                    ? new NativeExpressAD(appContext, buildAdSize(adSlot), adSlot.getADNId(),
                            listener, baseFunction.getAdm())
                    : new NativeExpressAD(appContext, buildAdSize(adSlot), adSlot.getADNId(), listener);

            int maxVideoDuration = adSlot.getGdtMaxVideoDuration();
            int minVideoDuration = adSlot.getGdtMinVideoDuration();
            // A duration of 0 or less leaves that limit unset.
            if (minVideoDuration > 0) {
                nativeExpressAD.setMinVideoDuration(minVideoDuration);
            }
            if (maxVideoDuration > 0) {
                nativeExpressAD.setMaxVideoDuration(maxVideoDuration);
            }

            // The slot's video option is used only when it is a VideoOption; anything else,
            // including null, falls back to a default-built option.
            nativeExpressAD.setVideoOption(adSlot.getGdtVideoOption() instanceof VideoOption
                    ? (VideoOption) adSlot.getGdtVideoOption()
                    : new VideoOption.Builder().build());

            nativeExpressAD.loadAD(adSlot.getAdCount());
        } else {
            Context appContext = context.getApplicationContext();
            // The unified listener also gets the application context and the slot; no video option
            // is set on this path.
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(
                    appContext,
                    adSlot.getADNId(),
                    new NativeUnifiedAdListener(appContext, this, adSlot));

            int maxVideoDuration = adSlot.getGdtMaxVideoDuration();
            int minVideoDuration = adSlot.getGdtMinVideoDuration();
            if (minVideoDuration > 0) {
                nativeUnifiedAD.setMinVideoDuration(minVideoDuration);
            }
            if (maxVideoDuration > 0) {
                nativeUnifiedAD.setMaxVideoDuration(maxVideoDuration);
            }

            nativeUnifiedAD.loadData(adSlot.getAdCount());
        }
    }
}
