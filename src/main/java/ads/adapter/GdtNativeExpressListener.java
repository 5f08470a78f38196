/*
 * Turns GDT express-ad callbacks into mediation events. onADLoaded builds an AdRequest for each
 * loaded view that has bound data, fills in its native values and registers it in
 * NativeExpressAdLoader.adMap under that view. It then hands the bridges to the loader. The later
 * per-view callbacks (click, exposure, close, render result) look the view up in that map and
 * forward to the AdRequest they find. Load failures go to the loader's notifyAdFailed.
 */
package ads.adapter;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

/**
 * Forwards GDT native express callbacks to the matching mediation ads.
 */
public final class GdtNativeExpressListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Supplies the GdtNativeLoader that receives results and bridges, and the useThreadPool
     * setting copied to each new ad.
     */
    public final NativeExpressAdLoader adLoader;

    public GdtNativeExpressListener(NativeExpressAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void onADClicked(NativeExpressADView adView) {
        // A null map or a view with no entry, such as one already removed on close, makes the
        // callback do nothing.
        HashMap map = NativeExpressAdLoader.adMap;
        if (map != null) {
            AdRequest nativeAd = (AdRequest) map.get(adView);
            if (nativeAd != null) {
                nativeAd.notifyOnClickAd();
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView adView) {
        // A close is reported as a dislike: first a dislike click with a fixed reason text and an
        // empty map, then a dislike select with -1 and the same text.
        HashMap map = NativeExpressAdLoader.adMap;
        if (map != null) {
            AdRequest nativeAd = (AdRequest) map.get(adView);
            if (nativeAd != null) {
                nativeAd.notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap());
                nativeAd.notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
            }
            // The entry is removed, and the view destroyed, even when no AdRequest was found for
            // it.
            map.remove(adView);
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView adView) {
        HashMap map = NativeExpressAdLoader.adMap;
        if (map != null) {
            AdRequest nativeAd = (AdRequest) map.get(adView);
            if (nativeAd != null) {
                nativeAd.notifyOnShowAd();
            }
        }
    }

    /**
     * Leaving the application is not forwarded to the ad.
     */
    @Override
    public final void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public final void onADLoaded(List adViews) {
        // A null or empty list is reported as failure 80001. A non-empty list whose views all lack
        // bound data still reports success, with an empty list.
        if (adViews != null) {
            if (adViews.size() != 0) {
                ArrayList<Object> ads = new ArrayList<Object>();
                for (Object obj : adViews) {
                    NativeExpressADView nativeExpressADView = (NativeExpressADView) obj;
                    if (nativeExpressADView != null && nativeExpressADView.getBoundData() != null) {

                        // 每个模版对应一个bridge ，每个Bridge对应一个nativeAd 具体业务实现
                        Function<SparseArray<Object>, Object> bridge = this.adLoader.nativeLoader.getGMBridge();
                        HashMap map = NativeExpressAdLoader.adMap;
                        NativeExpressAdLoader adLoader = this.adLoader;
                        GdtNativeLoader bridgeLoader = adLoader.nativeLoader;
                        boolean loaderUsesThreadPool = adLoader.useThreadPool;

                        // Each AdRequest starts not destroyed and copies the loader's thread-pool
                        // choice.
                        AdRequest expressAd = new AdRequest(bridgeLoader, bridge);

                        expressAd.destroyed = false;
                        // 设置响应的事件监听
                        ExpressMediaListener expressInteractionListener = new ExpressMediaListener(expressAd);
                        expressAd.adView = nativeExpressADView;
                        expressAd.adLoader = adLoader;
                        if (loaderUsesThreadPool) {
                            expressAd.useThreadPool = true;
                        } else {
                            expressAd.useThreadPool = false;
                        }
                        SparseArray sparseArray = new SparseArray();

                        AdData boundData = nativeExpressADView.getBoundData();
                        // Pattern type 2 maps to 5 under key 8060 and attaches the media listener;
                        // 3 maps to 4; 1, 4 and any other type map to 3.
                        if (boundData.getAdPatternType() == 2) {
                            nativeExpressADView.setMediaListener(expressInteractionListener);
                            sparseArray.put(8060, 5);
                        } else if (boundData.getAdPatternType() == 4) {
                            sparseArray.put(8060, 3);
                        } else if (boundData.getAdPatternType() == 1) {
                            sparseArray.put(8060, 3);
                        } else if (boundData.getAdPatternType() == 3) {
                            sparseArray.put(8060, 4);
                        } else {
                            sparseArray.put(8060, 3);
                        }
                        sparseArray.put(8033, true);
                        sparseArray.put(8045, boundData.getTitle());
                        sparseArray.put(8046, boundData.getDesc());
                        sparseArray.put(8059, 3);

                        // Client bidding stores the eCPM clamped at zero under 8016, so -1 becomes
                        // 0.0. Multi bidding stores the eCPM level under 8058. Otherwise neither
                        // key is set.
                        if (expressAd.isClientBidding()) {
                            sparseArray.put(8016, Double.valueOf(Math.max(boundData.getECPM(), 0.0d)));
                        } else if (expressAd.isMultiBidding()) {
                            sparseArray.put(8058, boundData.getECPMLevel());
                        }

                        sparseArray.put(8033, true);
                        expressAd.notifyNativeValue(sparseArray);
                        map.put(nativeExpressADView, expressAd);
                        // The loader receives the bridge, while the AdRequest itself is reached
                        // only through the map.
                        ads.add(bridge);
                    }
                }
                this.adLoader.nativeLoader.notifyAdSuccess(ads);
                return;
            }
        }
        this.adLoader.nativeLoader.notifyAdFailed(80001, "list is empty");
    }

    @Override
    public final void onNoAD(AdError adError) {
        NativeExpressAdLoader adLoader = this.adLoader;
        // A null error is still reported, as failure 80001.
        if (adError != null) {
            adLoader.nativeLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            adLoader.nativeLoader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView adView) {
        HashMap map = NativeExpressAdLoader.adMap;
        if (map != null) {
            AdRequest nativeAd = (AdRequest) map.get(adView);
            if (nativeAd != null) {
                // A render failure is forwarded with code 80003 and the view; a render success is
                // forwarded with the fixed values -1.0f and -2.0f.
                nativeAd.notifyRenderFail(adView, 80003, "渲染失败");
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView adView) {
        HashMap map = NativeExpressAdLoader.adMap;
        if (map != null) {
            AdRequest nativeAd = (AdRequest) map.get(adView);
            if (nativeAd != null) {
                nativeAd.notifyRenderSuccess(-1.0f, -2.0f);
            }
        }
    }

}
