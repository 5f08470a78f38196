/*
 * Relays native ad load callbacks to the holder's loader as either a success that wraps one loaded
 * ad or a failure that carries an error code and message.
 */
package ads.adapter;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NativeAdLoadListener implements NativeADUnifiedListener {
    public final GdtNativeExpressLoader holder;

    public NativeAdLoadListener(GdtNativeExpressLoader gdtNativeExpressLoader) {
        this.holder = gdtNativeExpressLoader;
    }

    @Override
    public final void onADLoaded(List list) {
        GdtNativeExpressLoader holder = this.holder;
        if (list == null || list.size() <= 0) {
            holder.loader.notifyAdFailed(80001, "load list is empty");
            return;
        }
        // Only the first non-null item is wrapped in a NativeAdBridge and reported; later items
        // are dropped, and a list holding only nulls reports nothing at all.
        for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
            if (nativeUnifiedADData != null) {
                holder.loader.notifyAdSuccess(new NativeAdBridge(holder, nativeUnifiedADData,holder.slotValueSet,holder.function),this.holder.function);
                return;
            }
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        GdtNativeExpressLoader holder = this.holder;
        // A missing AdError still produces a failure with 80001, so every onNoAD call reaches the
        // loader.
        if (adError != null) {
            holder.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            holder.loader.notifyAdFailed(80001, "error is null");
        }
    }
}
