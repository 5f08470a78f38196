/*
 * Wraps one express ad view for mediation and dispatches numbered function requests against it.
 * applyFunction and call run the same actions for the same ids; one reads arguments from a
 * SparseArray and the other from a ValueSet. When useThreadPool is set, work on the view is handed
 * to UiTaskRunner as NativeExpressTask or LossNotifyTask with action codes that differ per entry
 * point. Otherwise it runs directly on the caller's thread. Destroy sets the shared destroyed
 * flag, drops the view from ExpressAdManager.adMap and posts a follow-up task to the main looper.
 */
package ads.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Mediation wrapper around a GDT native express ad view.
 */
public final class GdtNativeExpressAd extends MediationNativeAd {

    /**
     * When true, every view operation below goes through UiTaskRunner instead of running on the
     * caller's thread.
     */
    public boolean useThreadPool = false;
    /**
     * Volatile so that a destroy recorded on one thread is seen by a later 8120 query made from
     * another thread.
     */
    public volatile boolean destroyed;
    public ExpressAdManager adManager;
    public NativeExpressADView adView;


    /**
     * On the thread-pool path it blocks for at most 500 ms. A timeout, interruption or failed task
     * prints the trace and yields null, so callers must accept null.
     */
    public final String getRequestId() {
        if (useThreadPool) {
            Future<String> submit = UiTaskRunner.submit(new ResultCallable(this, 0));
            try {
                return submit.get(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            return readRequestIdFromExtras();
        }
        return null;
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray<Object> sparseArray, Class cls) {
        // Render: the direct path skips rendering when no view is attached; the pooled path posts
        // NativeExpressTask code 4 to the UI thread.
        if (functionId == 6083) {
            if (!useThreadPool) {
                NativeExpressADView nativeExpressADView = this.adView;
                if (nativeExpressADView != null) {
                    nativeExpressADView.render();
                }
            } else {
                UiTaskRunner.runOnUiThread(new NativeExpressTask(this, 4));
            }
        } else if (functionId == 6081) {
            // Under server bidding the view's bid eCPM is set to the view's own eCPM before the
            // view is returned.
            if (isServerBidding()) {
                NativeExpressADView nativeExpressADView = this.adView;
                nativeExpressADView.setBidECPM(nativeExpressADView.getECPM());
            }
            return this.adView;
        } else if (functionId == 8135) {
            return true;
        } else if (functionId == 8109) {
            // The flag is set before anything else, so an 8120 query reports true at once, even
            // before the posted task has run. adManager must already be set, because it is
            // dereferenced here.
            this.destroyed = true;
            this.adManager.getClass();
            HashMap map = ExpressAdManager.adMap;
            if (map != null) {
                this.adManager.getClass();
                map.remove(this.adView);
            }
            // Posted through a main-looper Handler whatever useThreadPool says, so task code 5
            // runs after this call returns.
            new Handler(Looper.getMainLooper()).post(new NativeExpressTask(this, 5));
        } else if (functionId == 8120) {
            return this.destroyed;
        } else {
            if (functionId == 8142) {
                // Win notification: the CPM is cast to int, so 250.7 is sent as 250. A missing
                // view or any exception still returns the default value.
                NativeExpressADView winView = this.adView;
                if (winView == null) {
                    return MediationValueUtil.checkClassType(cls);
                }
                try {
                    if (!useThreadPool) {
                        winView.sendWinNotification((int) getCpm());
                    } else {
                        UiTaskRunner.execute(new NativeExpressTask(this, 0));
                    }
                    return MediationValueUtil.checkClassType(cls);
                } catch (Exception exception) {
                    return MediationValueUtil.checkClassType(cls);
                }
            } else if (functionId == 8144) {
                // Nothing is sent when key 8006 holds no map, when no view is attached, or when
                // the reason is not a BiddingLossReason.
                Map<String, Object> lossExtras = MediationValueUtil.objectValue(sparseArray.get(8006), Map.class, null);
                if (lossExtras == null) {
                    return MediationValueUtil.checkClassType(cls);
                } else if (this.adView == null) {
                    return MediationValueUtil.checkClassType(cls);
                } else {
                    try {
                        Object mediationReason = lossExtras.get("bidding_lose_reason");
                        if (mediationReason instanceof MediationConstant.BiddingLossReason) {
                            // The mediation reason is translated by BiddingHelper and sent with 0
                            // as the first argument and null as the third.
                            int gdtReason = BiddingHelper.toGdtLossReason((MediationConstant.BiddingLossReason) mediationReason);
                            if (!useThreadPool) {
                                this.adView.sendLossNotification(0, gdtReason, null);
                            } else {
                                UiTaskRunner.execute(new LossNotifyTask(this, gdtReason, 0));
                            }
                        }
                        return MediationValueUtil.checkClassType(cls);
                    } catch (Exception exception2) {
                        return MediationValueUtil.checkClassType(cls);
                    }
                }
            } else if (functionId == 8147) {
                return getRequestId();
            }
        }
        // Ids with no return of their own, including unknown ids, fall through to whatever
        // checkClassType gives for cls.
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public final Object call(int functionId, ValueSet valueSet, Class cls) {
        if (functionId == 6083) {
            if (!useThreadPool) {
                NativeExpressADView nativeExpressADView = this.adView;
                if (nativeExpressADView != null) {
                    nativeExpressADView.render();
                }
            } else {
                UiTaskRunner.runOnUiThread(new NativeExpressTask(this, 1));
            }
        } else if (functionId == 6081) {
            if (isServerBidding()) {
                NativeExpressADView nativeExpressADView = this.adView;
                nativeExpressADView.setBidECPM(nativeExpressADView.getECPM());
            }
            return this.adView;
        } else if (functionId == 8135) {
            return true;
        } else if (functionId == 8109) {
            this.destroyed = true;
            this.adManager.getClass();
            HashMap map = ExpressAdManager.adMap;
            if (map != null) {
                this.adManager.getClass();
                map.remove(this.adView);
            }
            new Handler(Looper.getMainLooper()).post(new NativeExpressTask(this, 2));
        } else if (functionId == 8120) {
            return this.destroyed;
        } else {
            if (functionId == 8142) {
                NativeExpressADView winView = this.adView;
                if (winView == null) {
                    return MediationValueUtil.checkClassType(cls);
                }
                try {
                    if (!useThreadPool) {
                        winView.sendWinNotification((int) getCpm());
                    } else {
                        UiTaskRunner.execute(new NativeExpressTask(this, 3));
                    }
                    return MediationValueUtil.checkClassType(cls);
                } catch (Exception ex) {
                    return MediationValueUtil.checkClassType(cls);
                }
            } else if (functionId == 8144) {
                // Loss extras are read from the same key 8006, here through the ValueSet.
                Map<String, Object> lossExtras = valueSet.objectValue(8006, Map.class);
                if (lossExtras == null) {
                    return MediationValueUtil.checkClassType(cls);
                } else if (this.adView == null) {
                    return MediationValueUtil.checkClassType(cls);
                } else {
                    try {
                        Object mediationReason = lossExtras.get("bidding_lose_reason");
                        if (mediationReason instanceof MediationConstant.BiddingLossReason) {
                            int gdtReason = BiddingHelper.toGdtLossReason((MediationConstant.BiddingLossReason) mediationReason);
                            if (!useThreadPool) {
                                this.adView.sendLossNotification(0, gdtReason, null);
                            } else {
                                UiTaskRunner.execute(new LossNotifyTask(this, gdtReason, 1));
                            }
                        }
                        return MediationValueUtil.checkClassType(cls);
                    } catch (Exception ex2) {
                        return MediationValueUtil.checkClassType(cls);
                    }
                }
            } else if (functionId == 8147) {
                return getRequestId();
            }
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public final ValueSet values() {
        // This ad exposes no value set of its own.
        return null;
    }

    /**
     * Returns the view's request_id extra as a string. It gives null when the view, its extras or
     * the entry is missing, or when any Throwable is raised while reading.
     */
    public final String readRequestIdFromExtras() {
        try {
            NativeExpressADView adViewRef = adView;
            if (adViewRef != null) {
                Map<String, Object> extras = adViewRef.getExtraInfo();
                if (extras != null) {
                    Object requestIdObj = extras.get("request_id");
                    if (requestIdObj != null) {
                        return requestIdObj.toString();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Only the loader and listener go to the base class. adView, adManager and useThreadPool must
     * be assigned afterwards, before any function id is dispatched.
     */
    public GdtNativeExpressAd(MediationAdLoaderBaseFunction adLoader, Function listener) {
        super(adLoader, listener);
    }
}
