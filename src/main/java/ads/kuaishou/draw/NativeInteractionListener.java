/*
 * Turns a native ad's click and show callbacks into event arrays that it hands to the bridge's
 * mGMAd. The download-dialog callbacks do nothing, and handleDownloadDialog returns false.
 */
package ads.kuaishou.draw;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsNativeAd;

import util.SparseArrays;

/** @noinspection unused*/
final public class NativeInteractionListener implements KsNativeAd.AdInteractionListener {
    public final KsNativeAdBridge nativeAd;

    public NativeInteractionListener(KsNativeAdBridge nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClicked(View view, KsNativeAd ksNativeAd) {
        MediationBaseAdBridge bridge = this.nativeAd;
        // mGMAd may be unset. In that case the event is dropped instead of calling apply on null.
        if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Builds the same array as onAdShow below; the two differ only in the first code, 1009
            // here versus 1008.
            SparseArrays.putEvent(1009, array, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(array);
        }
    }

    @Override
    public final void onAdShow(KsNativeAd ksNativeAd) {
        MediationBaseAdBridge bridge = this.nativeAd;
        if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            SparseArrays.putEvent(1008, array, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(array);
        }
    }

    @Override
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        // Always returns false and never uses the given click listener.
        return false;
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }
}
