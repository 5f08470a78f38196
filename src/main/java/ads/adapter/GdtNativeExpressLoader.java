/*
 * Loads one GDT ad for a mediation slot and picks its kind from the slot. A native subtype (4)
 * builds a NativeExpressAD (origin type 1) or a NativeUnifiedAD (origin type 2). Both are wired to
 * the listeners created in the constructor, so results come back through those listeners rather
 * than through loadAd. Any other subtype loads a UnifiedBannerView inside an AdConfig. The native
 * paths read the slotValueSet field rather than the argument, so that field must be set before
 * loadAd is called. Setup failures go to loader.notifyAdFailed with code 80001.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import app.bridge.AdBridgeRoles;
import com.bytedance.msdk.adapter.gdt.GdtBannerLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.Map;
import java.util.function.Function;

/**
 * Holds the listeners, the owning banner loader and the slot state that a single loadAd call draws
 * on.
 */
public final class GdtNativeExpressLoader {
    public final NativeExpressListener expressListener;
    public final GdtBannerLoader loader;
    /**
     * Filled only by the unified-native path, and only when the slot supplies
     * FrameLayout.LayoutParams; otherwise it keeps any earlier value.
     */
    public FrameLayout.LayoutParams logoLayoutParams;
    public final NativeAdLoadListener unifiedListener;
    public boolean useMainThread;
    /**
     * Must be assigned before loadAd takes a native path, because those paths read sizes, video
     * limits and logo params from here and not from the method argument.
     */
    public MediationAdSlotValueSet slotValueSet;
    /**
     * Passed into the AdConfig built for banner loads.
     */
    public Function callbackFunction;

    public GdtNativeExpressLoader(GdtBannerLoader loader) {
        this.useMainThread = false;

        this.expressListener = new NativeExpressListener(this);

        this.unifiedListener = new NativeAdLoadListener(this);
        this.loader = loader;
    }

    /**
     * Maps the slot's express size to an ADSize. A width of 0 or less keeps full width and auto
     * height. For example, width 320.7 and height 250 with no flag gives ADSize(320, 250), because
     * the cast truncates. Width 320 with height 0 gives ADSize(320, AUTO_HEIGHT).
     */
    public static ADSize buildAdSize(MediationAdSlotValueSet slotValueSet) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);

        float expressWidth = slotValueSet.getExpressWidth();
        float expressHeight = slotValueSet.getExpressHeight();
        if (expressWidth > 0.0F) {
            Map<String, Object> localExtra = slotValueSet.getParams();
            boolean autoHeight = false;
            if (localExtra != null) {
                // Only a real Boolean true turns auto height on; a String such as "true" is
                // ignored.
                Object autoHeightValue = localExtra.get("banner_native_exp_auto_height");

                try {
                    if (autoHeightValue instanceof Boolean && (Boolean)autoHeightValue) {
                        autoHeight = true;
                    }
                } catch (Throwable ignored) {
                }
            }

            // A zero height or the auto-height flag lets the ad size its own height
            if (expressHeight == 0.0F || autoHeight) {
                adSize = new ADSize((int)expressWidth, ADSize.AUTO_HEIGHT);
            } else {
                adSize = new ADSize((int)expressWidth, (int)expressHeight);
            }
        }

        return adSize;
    }

    public final void loadAd(MediationAdSlotValueSet adSlotValueSet, Context context) {
        // Subtype 4 takes the native routes; every other subtype is treated as a banner.
        if (adSlotValueSet.getAdSubType() == 4) {
            int originType = adSlotValueSet.getOriginType();
            Object gdtAdLoader;
            if (originType == 1) {
                // Under server bidding the ad is built with the ad markup returned by the bid, so it
                // renders the ad that won the auction rather than making a fresh request.
                if (this.loader.isServerBidding()) {
                    gdtAdLoader = new NativeExpressAD(context.getApplicationContext(), buildAdSize(this.slotValueSet), this.loader.getAdnId(), this.expressListener, this.loader.getAdm());
                } else {
                    gdtAdLoader = new NativeExpressAD(context.getApplicationContext(), buildAdSize(this.slotValueSet), this.loader.getAdnId(), this.expressListener);
                }

                // A duration of 0 or less is not passed on, so the SDK default limit applies.
                int maxVideoDuration = this.slotValueSet.getGdtMaxVideoDuration();
                int minVideoDuration = this.slotValueSet.getGdtMinVideoDuration();
                if (minVideoDuration > 0) {
                    ((NativeExpressAD)gdtAdLoader).setMinVideoDuration(minVideoDuration);
                }

                if (maxVideoDuration > 0) {
                    ((NativeExpressAD)gdtAdLoader).setMaxVideoDuration(maxVideoDuration);
                }

                // Without a VideoOption in the slot, a default one built with no settings is
                // applied.
                if (this.slotValueSet.getGdtVideoOption() instanceof VideoOption) {
                    ((NativeExpressAD)gdtAdLoader).setVideoOption((VideoOption)this.slotValueSet.getGdtVideoOption());
                } else {
                    ((NativeExpressAD)gdtAdLoader).setVideoOption((new VideoOption.Builder()).build());
                }

                ((NativeExpressAD)gdtAdLoader).loadAD(1);
            } else if (originType == 2) {
                // Both native ads are built with the application context rather than the caller's
                // context.
                Context applicationContext = context.getApplicationContext();
                if (this.loader.isServerBidding()) {
                    gdtAdLoader = new NativeUnifiedAD(applicationContext, this.loader.getAdnId(), this.unifiedListener, this.loader.getAdm());
                } else {
                    gdtAdLoader = new NativeUnifiedAD(applicationContext, this.loader.getAdnId(), this.unifiedListener);
                }

                int maxVideoDuration = this.slotValueSet.getGdtMaxVideoDuration();
                int minVideoDuration = this.slotValueSet.getGdtMinVideoDuration();
                if (minVideoDuration > 0) {
                    ((NativeUnifiedAD)gdtAdLoader).setMinVideoDuration(minVideoDuration);
                }

                if (maxVideoDuration > 0) {
                    ((NativeUnifiedAD)gdtAdLoader).setMaxVideoDuration(maxVideoDuration);
                }

                Object logoParams = this.slotValueSet.getGdtNativeLogoParams();
                if (logoParams instanceof FrameLayout.LayoutParams) {
                    this.logoLayoutParams = (FrameLayout.LayoutParams)logoParams;
                }

                ((NativeUnifiedAD)gdtAdLoader).loadData(1);
            } else {
                // Any origin type other than 1 or 2 fails the load without a request being made.
                this.loader.notifyAdFailed(80001, "originType is mismatch");
            }
        } else {
            // The banner path uses the argument's slot values, not the slotValueSet field.
            AdConfig bannerConfig = new AdConfig(this, adSlotValueSet, this.callbackFunction);
            // UnifiedBannerView needs an Activity. With any other context nothing is loaded and the
            // failure is reported.
            if (context instanceof Activity) {
                Activity activity = (Activity)context;
                bannerConfig.banner = new UnifiedBannerView(activity, this.loader.getAdnId(), new AdBridgeRoles(bannerConfig, 10));
                // A refresh interval of 0 turns off automatic banner rotation, so each load shows
                // one ad.
                bannerConfig.banner.setRefresh(0);
                bannerConfig.banner.loadAD();
            } else {
                this.loader.notifyAdFailed(80001, "context is not an Activity");
            }
        }
    }
}
