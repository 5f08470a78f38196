/*
 * Receives native-ad event callbacks and video media callbacks from the ad SDK and relays them
 * through one bridge. The video callbacks either log under the bridge's tag or do nothing.
 * Exposure and click are the only events forwarded: each one builds a SparseArray event and passes
 * it to the bridge's mGMAd. Both are dropped when mGMAd is null.
 */
package ads.adapter;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import ads.util.SparseArrayUtils;

public final class GdtAdListener implements NativeADEventListener, NativeADMediaListener {
    /**
     * Shared by every callback: it supplies the log tag and, as a MediationBaseAdBridge, the mGMAd
     * that receives events.
     */
    public final NativeAdBridge bridge;

    public GdtAdListener(NativeAdBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onVideoInit() {
        MediationApiLog.i(this.bridge.tag, "onVideoInit: ");
    }

    @Override
    public final void onVideoLoading() {
        MediationApiLog.i(this.bridge.tag, "onVideoLoading: ");
    }

    @Override
    public final void onVideoReady() {
        MediationApiLog.i(this.bridge.tag, "onVideoReady");
    }

    @Override
    public final void onVideoStart() {
        MediationApiLog.i(this.bridge.tag, "onVideoStart");
    }

    /**
     * Pause, resume, completion and video error have empty bodies, so these events are neither
     * logged nor forwarded.
     */
    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoResume() {
    }

    @Override
    public final void onVideoCompleted() {
    }

    @Override
    public final void onVideoStop() {
        MediationApiLog.i(this.bridge.tag, "onVideoStop");
    }

    @Override
    public final void onVideoError(AdError adError) {
    }

    @Override
    public final void onVideoLoaded(int i) {
        MediationApiLog.i(this.bridge.tag, "onVideoLoaded: ");
    }

    @Override
    public final void onVideoClicked() {
        MediationApiLog.i(this.bridge.tag, "onVideoClicked");
    }

    /**
     * Ad errors and status changes are ignored in the same way; no failure reaches mGMAd from this
     * listener.
     */
    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onADExposed() {
        // The NativeAdBridge is read through its MediationBaseAdBridge type to reach mGMAd, which
        // may not be set yet.
        MediationBaseAdBridge mediationBaseAdBridge = this.bridge;
        if (mediationBaseAdBridge.mGMAd != null) {
            // A fresh array is built for each event, so nothing carries over between exposures or
            // clicks.
            SparseArray<Object> sparseArray = new SparseArray<>();
            SparseArrayUtils.putEvent(1008, sparseArray, -99999987, -99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public final void onADClicked() {
        // Same path as exposure; only the first code passed to putEvent differs (1009 here, 1008
        // there).
        MediationBaseAdBridge mediationBaseAdBridge = this.bridge;
        if (mediationBaseAdBridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            SparseArrayUtils.putEvent(1009, sparseArray, -99999987, -99999985, Void.class);
            mediationBaseAdBridge.mGMAd.apply(sparseArray);
        }
    }
}
