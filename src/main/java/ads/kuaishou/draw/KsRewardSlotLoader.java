/*
 * Starts a Kuaishou reward-video load for one mediation slot. load parses the slot's ADN id as the
 * placement and attaches optional reward-callback extras. It then prepares a DrawLoader for a
 * KsRewardLoadListener to report through, registers that DrawLoader with the GM bridge, and only
 * after that asks the SDK load manager to load. Failures before the SDK call go to the wrapped
 * KsRewardLoader with code 80001.
 */
package ads.kuaishou.draw;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import util.DateFormatUtils;

public final class KsRewardSlotLoader {

    /**
     * The value is copied into each DrawLoader when load runs, so changing it afterwards does not
     * affect loads already started.
     */
    public boolean reportEnabled;
    public final KsRewardLoader loader;

    public KsRewardSlotLoader(KsRewardLoader ksRewardLoader) {
        this.loader = ksRewardLoader;
    }

    public final void load(MediationAdSlotValueSet valueSet) {
        KsRewardLoader loader = this.loader;
        long placementId;
        try {
            // A null or non-numeric id such as "abc" makes Long.valueOf throw
            // NumberFormatException, and the load stops after reporting the failure.
            placementId = Long.valueOf(valueSet.getADNId()).longValue();
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(placementId);
        HashMap<String, String> hashMap = new HashMap<>();
        String userId = valueSet.getUserId();
        if (userId != null) {
            hashMap.put("thirdUserId", userId);
        }
        /*自定激励视频的自定参数*/
        Map<String, Object> extraObject = valueSet.getExtraObject();
        if (extraObject != null && extraObject.get("ks") != null) {
            hashMap.put("extraData", String.valueOf(extraObject.get("ks")));
        }
        // The extras map is attached only when thirdUserId or extraData was added; the ks value is
        // stored as its String.valueOf text.
        if (hashMap.size() > 0) {
            builder.rewardCallbackExtraData(hashMap);
        }
        KsScene scene = builder.build();
        Function<SparseArray<Object>, Object> getGMBridge = loader.getGMBridge();
        boolean reportEnabled = this.reportEnabled;
        DrawLoader drawLoader = new DrawLoader(valueSet, getGMBridge);
        KsRewardLoadListener rewardListener = new KsRewardLoadListener(drawLoader);
        drawLoader.loader = loader;
        drawLoader.valueSet = valueSet;
        drawLoader.gmBridge = getGMBridge;
        drawLoader.reportEnabled = reportEnabled;
        // The DrawLoader goes to the bridge under key 8035 before loadRewardVideoAd is called, so
        // it is registered before any listener callback can arrive.
        SparseArray<Object> array = new SparseArray<>();
        DateFormatUtils.putCall(8128, array, -99999987, -99999985, Void.class);
        array.put(8035, drawLoader);
        getGMBridge.apply(array);
        // When the SDK load manager is null no load is started and the failure is reported.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, rewardListener);
        } else {
            loader.notifyAdFailed(80001, "load manager is null");
        }
    }
}
