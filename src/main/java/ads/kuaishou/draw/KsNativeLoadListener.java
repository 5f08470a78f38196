/*
 * Reports a Kuaishou native-ad load to the loader in the shared LoadContext. SDK errors pass
 * through unchanged, and a null or empty list becomes failure 80001. Otherwise the first non-null
 * ad is wrapped in a NativeAdHolder and reported as a success with the context's gmBridge, with no
 * thread hop.
 */
package ads.kuaishou.draw;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class KsNativeLoadListener implements KsLoadManager.NativeAdListener {

    public final LoadContext holder;

    public KsNativeLoadListener(LoadContext loadContext) {
        this.holder = loadContext;
    }

    // com.kwad.sdk.api.KsLoadManager.NativeAdListener
    @Override
    public final void onError(int code, String msg) {
        holder.loader.notifyAdFailed(code, msg);
    }

    // com.kwad.sdk.api.KsLoadManager.NativeAdListener
    @Override
    public final void onNativeAdLoad(List dataList) {
        LoadContext holder = this.holder;
        if (dataList != null && !dataList.isEmpty()) {
            // Only the first non-null ad is delivered
            for (KsNativeAd ad : (List<KsNativeAd>) dataList) {
                if (ad != null) {
                    holder.loader.notifyAdSuccess(new NativeAdHolder(holder, ad, holder.valueSet, holder.gmBridge), holder.gmBridge);
                    break;
                }
            }
            // A list holding only nulls ends here with nothing reported.
            return;
        }
        holder.loader.notifyAdFailed(80001, "load成功，list为空");
    }
}
