/*
 * Starts a Kuaishou draw ad request for a mediation loader. It builds a KsScene from the slot's
 * ADN id, height, width and ad count, then wraps the loader in a DrawLoaderHolder for a
 * KsDrawAdListener. Both go to the SDK load manager, and failures are reported to the loader with
 * code 80001.
 */
package ads.kuaishou.draw;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsDrawAdLoader {
    public final KsDrawLoader ksLoader;
    /**
     * Read once per loadAd call and passed into the listener, so a change after the call does not
     * affect a request already started.
     */
    public boolean mute;
    
    public KsDrawAdLoader(KsDrawLoader ksDrawLoader) {
        this.ksLoader = ksDrawLoader;
    }
    
    public final void loadAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        KsDrawLoader ksDrawLoader = this.ksLoader;
        long codeId;
        // Any exception from parsing the ADN id, such as a non-numeric string, ends the call with
        // a failure report before a scene is built.
        try {
            codeId = Long.valueOf(mediationAdSlotValueSet.getADNId());
        } catch (Exception e) {
            ksDrawLoader.notifyAdFailed(80001, "\u4ee3\u7801\u4f4dID\u4e0d\u5408\u6cd5");
            return;
        }
        KsScene.Builder sceneBuilder = new KsScene.Builder(codeId).height(mediationAdSlotValueSet.getHeight())
                .width(mediationAdSlotValueSet.getWidth())
                .adNum(mediationAdSlotValueSet.getAdCount());
        KsScene build = sceneBuilder.build();
        boolean isMuted = mute;
        DrawLoaderHolder loaderHolder = new DrawLoaderHolder();
        loaderHolder.loader = ksDrawLoader;
        KsDrawAdListener drawListener = new KsDrawAdListener(loaderHolder, context, mediationAdSlotValueSet, isMuted);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadDrawAd(build, drawListener);
        } else if (ksDrawLoader != null) {
            ksDrawLoader.notifyAdFailed(80001,  "loadManager is null can not load ads");
        }
    }
}
