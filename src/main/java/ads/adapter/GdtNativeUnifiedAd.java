/*
 * Wraps a loaded GDT NativeUnifiedADData as a mediation native ad. The host drives it through
 * numeric action codes sent to two dispatchers: applyFunction reads its arguments from a
 * SparseArray, and call reads them from a ValueSet. Each code maps to one operation, such as
 * resume, pause, destroy, download control, readiness, bidding win or loss reports, feedback, view
 * binding, request id, logo or media view. When deferToMainThread is set, SDK calls are handed to
 * UiTaskRunner tasks. Queries wait at most 500 ms and fall back to "not ready" or null.
 * bindAdViews moves the host's views into a NativeAdContainer and binds the ad to them.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.bridge.AdBridgeRoles;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * nativeAd and context are read here but never assigned in this class, so they must be set before
 * the actions that use them.
 */
public final class GdtNativeUnifiedAd extends MediationNativeAd {
    public Context context;
    /**
     * When true, each SDK call is wrapped in a task and run through UiTaskRunner instead of being
     * made on the calling thread.
     */
    public boolean deferToMainThread;
    /**
     * Set on the caller's thread by action 8109 before the release task runs. This lets 8120
     * report true at once. It is volatile so that other threads see the change.
     */
    public volatile boolean destroyed;
    /**
     * Created lazily and reused, so the ad keeps a single video view however often it is asked
     * for.
     */
    public MediaView mediaView;
    public NativeUnifiedADData nativeAd;
    public NativeUnifiedListener listener;
    public VideoOption videoOption;

    /**
     * The deferred path runs AdIsReadyTask through UiTaskRunner and blocks up to 500 ms. A
     * timeout, an interrupt, a task failure or a null result all give AD_IS_NOT_READY. The direct
     * path reports ready only when nativeAd exists and isValid() is true.
     */
    public final MediationConstant.AdIsReadyStatus getAdIsReadyStatus() {
        if (this.deferToMainThread) {
            Future future = UiTaskRunner.submit(new AdIsReadyTask(this));

            try {
                MediationConstant.AdIsReadyStatus status = (MediationConstant.AdIsReadyStatus)future.get(500L, TimeUnit.MILLISECONDS);
                if (status == null) {
                    status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }

                return status;
            } catch (Exception e) {
                e.printStackTrace();
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } else {
            return this.nativeAd != null && this.nativeAd.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Returns null without a context. Otherwise it creates the match-parent MediaView once and
     * registers a layout listener on it. It then detaches the view from any parent, because
     * Android throws if a view that already has a parent is added to another one.
     */
    public MediaView getOrCreateMediaView() {
        if (this.context != null) {
            if (this.mediaView == null) {
                this.mediaView = new MediaView(this.context);
                this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (this.mediaView.getViewTreeObserver() != null) {
                    this.mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new MediaViewLayoutListener(this, 0));
                }
            }

            if (this.mediaView != null && this.mediaView.getParent() != null) {
                ((ViewGroup)this.mediaView.getParent()).removeView(this.mediaView);
            }

            return this.mediaView;
        } else {
            return null;
        }
    }

    /**
     * Reads "request_id" from the ad's extra info. Any throwable, such as a null extra-info map,
     * is swallowed and gives null, as does a missing key.
     */
    public String getRequestId() {
        try {
            if (this.nativeAd != null) {
                Object requestId = this.nativeAd.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    /**
     * On the deferred path, a ResultCallable is run through UiTaskRunner and awaited for up to 500
     * ms; a timeout or an error gives null instead of blocking the caller further.
     */
    public String getRequestIdAsync() {
        String requestId = null;
        if (this.deferToMainThread) {
            Future future = UiTaskRunner.submit(new ResultCallable(this, 1));

            try {
                requestId = (String)future.get(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        } else {
            requestId = this.getRequestId();
        }

        return requestId;
    }

    /**
     * Void-like actions and unknown codes return MediationValueUtil.checkClassType(returnType).
     * Only 8120, 8121, 8147, 8267 and 6164 return real values.
     */
    @Override
    public final Object applyFunction(int action, SparseArray params, Class returnType) {
        NativeUnifiedAdActionRunnable task;
        // 8148 resumes the ad; on the direct path nothing happens while nativeAd is null.
        if (action == 8148) {
            if (!this.deferToMainThread) {
                if (this.nativeAd != null) {
                    this.nativeAd.resume();
                }
            } else {
                task = new NativeUnifiedAdActionRunnable(this, 11);
                UiTaskRunner.runOnUiThread(task);
            }

            return MediationValueUtil.checkClassType(returnType);
        } else if (action == 8149) {
            if (!this.deferToMainThread) {
                if (this.nativeAd != null) {
                    this.nativeAd.pauseVideo();
                }
            } else {
                task = new NativeUnifiedAdActionRunnable(this, 12);
                UiTaskRunner.runOnUiThread(task);
            }

            return MediationValueUtil.checkClassType(returnType);
        } else if (action == 8109) {
            // The flag is set first so 8120 reports the ad destroyed even before the release task
            // posted to the main looper has run. That post happens whatever deferToMainThread
            // says.
            this.destroyed = true;
            (new Handler(Looper.getMainLooper())).post(new NativeUnifiedAdActionRunnable(this, 13));
            return MediationValueUtil.checkClassType(returnType);
        } else if (action == 8120) {
            // Returns the boxed flag, which can be true before the main-thread release has
            // finished.
            return this.destroyed;
        } else {
            // 8191 pauses an app download started from the ad.
            if (action == 8191) {
                if (!this.deferToMainThread) {
                    if (this.nativeAd != null) {
                        this.nativeAd.pauseAppDownload();
                    }
                } else {
                    task = new NativeUnifiedAdActionRunnable(this, 0);
                    UiTaskRunner.runOnUiThread(task);
                }

                return MediationValueUtil.checkClassType(returnType);
            } else if (action != 8192) {
                if (action == 8121) {
                    return this.getAdIsReadyStatus();
                } else {
                    // 8142 reports a bidding win at the wrapper's CPM, truncated to int (for
                    // example, 12.9 is sent as 12). Exceptions are swallowed so a failed report
                    // doesn't reach the host.
                    if (action == 8142) {
                        if (this.nativeAd != null) {
                            try {
                                if (this.deferToMainThread) {
                                    UiTaskRunner.postToUiThread(new NativeUnifiedAdActionRunnable(this, 2));
                                } else {
                                    this.nativeAd.sendWinNotification((int)this.getCpm());
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        return MediationValueUtil.checkClassType(returnType);
                    } else if (action == 8144) {
                        // 8144 reads the loss info map under key 8006. A report is sent only when
                        // its "bidding_lose_reason" is a BiddingLossReason, which BiddingHelper
                        // maps to a GDT reason code.
                        Map lossInfo = MediationValueUtil.objectValue(params.get(8006), Map.class, null);
                        if (lossInfo != null && this.nativeAd != null) {
                            try {
                                Object reason = lossInfo.get("bidding_lose_reason");
                                if (reason instanceof MediationConstant.BiddingLossReason) {
                                    int reasonCode = BiddingHelper.toLossReasonCode((MediationConstant.BiddingLossReason)reason);
                                    if (this.deferToMainThread) {
                                        UiTaskRunner.postToUiThread(new BiddingLossTask(this, reasonCode, 0));
                                    } else {
                                        this.nativeAd.sendLossNotification(0, reasonCode, null);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        return MediationValueUtil.checkClassType(returnType);
                    } else if (action == 8194) {
                        // 8194 forwards the user's negative feedback on the ad.
                        if (this.deferToMainThread) {
                            task = new NativeUnifiedAdActionRunnable(this, 3);
                            UiTaskRunner.runOnUiThread(task);
                        } else if (this.nativeAd != null) {
                            this.nativeAd.negativeFeedback();
                        }

                        return MediationValueUtil.checkClassType(returnType);
                    } else if (action == 8159) {
                        // 8159 binds the ad to host views. The deferred task gets the raw binder
                        // object, while the direct path converts it to a MediationViewBinder
                        // first.
                        Activity activity = MediationValueUtil.objectValue(params.get(20033), Activity.class, null);
                        ViewGroup viewGroup = MediationValueUtil.objectValue(params.get(8067), ViewGroup.class, null);
                        List adClickViews = MediationValueUtil.objectValue(params.get(8068), List.class, null);
                        List customClickViews = MediationValueUtil.objectValue(params.get(8069), List.class, null);
                        List extraClickViews = MediationValueUtil.objectValue(params.get(8070), List.class, null);
                        Object viewBinder = MediationValueUtil.objectValue(params.get(8071), Object.class, null);
                        if (this.deferToMainThread) {
                            UiTaskRunner.runOnUiThread(new BiddingWinTask(this, activity, viewGroup, adClickViews, customClickViews, extraClickViews, viewBinder, 0));
                        } else {
                            this.bindAdViews(activity, viewGroup, adClickViews, customClickViews, extraClickViews, BiddingHelper.toViewBinder(BridgeWrapper.covertToFunction(viewBinder)));
                        }

                        return MediationValueUtil.checkClassType(returnType);
                    } else if (action == 8147) {
                        return this.getRequestIdAsync();
                    } else if (action == 8267) {
                        if (this.context != null) {
                            // 8267 decodes the bundled GDT logo drawable afresh on every call.
                            return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tt_gdt_logo);
                        } else {
                            return MediationValueUtil.checkClassType(returnType);
                        }
                    } else if (action == 6164) {
                        if (this.context != null) {
                            // 6164 returns the shared MediaView, detached from any earlier parent.
                            return this.getOrCreateMediaView();
                        } else {
                            return null;
                        }
                    } else {
                        return MediationValueUtil.checkClassType(returnType);
                    }
                }
            } else {
                if (!this.deferToMainThread) {
                    if (this.nativeAd != null) {
                        this.nativeAd.resumeAppDownload();
                    }
                } else {
                    task = new NativeUnifiedAdActionRunnable(this, 1);
                    UiTaskRunner.runOnUiThread(task);
                }

                return MediationValueUtil.checkClassType(returnType);
            }
        }
    }

    /**
     * Handles the same action codes as applyFunction but reads arguments from a ValueSet, with the
     * view binder typed as a Bridge. The runnable ids 4 to 10 used here and 0 to 3 and 11 to 13
     * used there are each used only once across the two methods.
     */
    @Override
    public final Object call(int action, ValueSet valueSet, Class returnType) {
        NativeUnifiedAdActionRunnable task;
        if (action == 8148) {
            if (!this.deferToMainThread) {
                if (this.nativeAd != null) {
                    this.nativeAd.resume();
                }
            } else {
                task = new NativeUnifiedAdActionRunnable(this, 4);
                UiTaskRunner.runOnUiThread(task);
            }

            return MediationValueUtil.checkClassType(returnType);
        } else if (action == 8149) {
            if (!this.deferToMainThread) {
                if (this.nativeAd != null) {
                    this.nativeAd.pauseVideo();
                }
            } else {
                task = new NativeUnifiedAdActionRunnable(this, 5);
                UiTaskRunner.runOnUiThread(task);
            }

            return MediationValueUtil.checkClassType(returnType);
        } else if (action == 8109) {
            this.destroyed = true;
            (new Handler(Looper.getMainLooper())).post(new NativeUnifiedAdActionRunnable(this, 6));
            return MediationValueUtil.checkClassType(returnType);
        } else if (action == 8120) {
            return this.destroyed;
        } else {
            if (action == 8191) {
                if (!this.deferToMainThread) {
                    if (this.nativeAd != null) {
                        this.nativeAd.pauseAppDownload();
                    }
                } else {
                    task = new NativeUnifiedAdActionRunnable(this, 7);
                    UiTaskRunner.runOnUiThread(task);
                }

                return MediationValueUtil.checkClassType(returnType);
            } else if (action != 8192) {
                if (action == 8121) {
                    return this.getAdIsReadyStatus();
                } else {
                    if (action == 8142) {
                        if (this.nativeAd != null) {
                            try {
                                if (this.deferToMainThread) {
                                    UiTaskRunner.postToUiThread(new NativeUnifiedAdActionRunnable(this, 9));
                                } else {
                                    this.nativeAd.sendWinNotification((int)this.getCpm());
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        return MediationValueUtil.checkClassType(returnType);
                    } else if (action == 8144) {
                        // Unlike applyFunction, no default is passed for the loss map; a null
                        // result skips the report.
                        Map lossInfo = valueSet.objectValue(8006, Map.class);
                        if (lossInfo != null && this.nativeAd != null) {
                            try {
                                Object reason = lossInfo.get("bidding_lose_reason");
                                if (reason instanceof MediationConstant.BiddingLossReason) {
                                    int reasonCode = BiddingHelper.toLossReasonCode((MediationConstant.BiddingLossReason)reason);
                                    if (this.deferToMainThread) {
                                        UiTaskRunner.postToUiThread(new BiddingLossTask(this, reasonCode, 1));
                                    } else {
                                        this.nativeAd.sendLossNotification(0, reasonCode, null);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        return MediationValueUtil.checkClassType(returnType);
                    } else if (action == 8194) {
                        if (this.deferToMainThread) {
                            task = new NativeUnifiedAdActionRunnable(this, 10);
                            UiTaskRunner.runOnUiThread(task);
                        } else if (this.nativeAd != null) {
                            this.nativeAd.negativeFeedback();
                        }

                        return MediationValueUtil.checkClassType(returnType);
                    } else if (action == 8159) {
                        Activity activity = valueSet.objectValue(20033, Activity.class);
                        ViewGroup viewGroup = valueSet.objectValue(8067, ViewGroup.class);
                        List adClickViews = valueSet.objectValue(8068, List.class);
                        List customClickViews = valueSet.objectValue(8069, List.class);
                        List extraClickViews = valueSet.objectValue(8070, List.class);
                        // The binder is taken as a Bridge here, where applyFunction takes a plain
                        // Object.
                        Bridge viewBinder = valueSet.objectValue(8071, Bridge.class);
                        if (this.deferToMainThread) {
                            UiTaskRunner.runOnUiThread(new BiddingWinTask(this, activity, viewGroup, adClickViews, customClickViews, extraClickViews, viewBinder, 1));
                        } else {
                            this.bindAdViews(activity, viewGroup, adClickViews, customClickViews, extraClickViews, BiddingHelper.toViewBinder(BridgeWrapper.covertToFunction(viewBinder)));
                        }

                        return MediationValueUtil.checkClassType(returnType);
                    } else if (action == 8147) {
                        return this.getRequestIdAsync();
                    } else if (action == 8267) {
                        if (this.context != null) {
                            return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tt_gdt_logo);
                        } else {
                            return MediationValueUtil.checkClassType(returnType);
                        }
                    } else if (action == 6164) {
                        if (this.context != null) {
                            return this.getOrCreateMediaView();
                        } else {
                            return null;
                        }
                    } else {
                        return MediationValueUtil.checkClassType(returnType);
                    }
                }
            } else {
                if (!this.deferToMainThread) {
                    if (this.nativeAd != null) {
                        this.nativeAd.resumeAppDownload();
                    }
                } else {
                    task = new NativeUnifiedAdActionRunnable(this, 8);
                    UiTaskRunner.runOnUiThread(task);
                }

                return MediationValueUtil.checkClassType(returnType);
            }
        }
    }

    /**
     * viewGroup must not be null, because its children and context are used directly. A non-null
     * customViews list is changed in place when extraViews are appended, and the merged list is
     * the set of creative views passed to GDT.
     */
    public final void bindAdViews(Activity activity,ViewGroup viewGroup,List clickViews,List customViews,List extraViews,MediationViewBinder binder) {
        List creativeViews;
        if (extraViews != null) {
            if (customViews == null) {
                customViews = new ArrayList<>();
            }
            customViews.addAll(extraViews);
        }
        NativeAdContainer container = null;
        creativeViews = customViews;
        // For server bidding, the ad's own ECPM is recorded as its bid price before binding.
        if (this.isServerBidding()) {
            if (this.nativeAd != null) {
                this.nativeAd.setBidECPM(this.nativeAd.getECPM());
            }
        }
        if (this.nativeAd != null) {
            FrameLayout mediaContainer;
            Context bindContext;
            if (activity == null) {
                // Without an Activity, the container is created from the host view group's
                // context.
                bindContext = viewGroup.getContext();
            } else {
                bindContext = activity;
            }
            // A NativeAdContainer as the first child means the views were bound before, so that
            // container is reused instead of being wrapped again.
            if(viewGroup.getChildCount() != 0 && viewGroup.getChildAt(0) instanceof NativeAdContainer) {
                container = (NativeAdContainer) viewGroup.getChildAt(0);
                // Keep only the developer's own views inside an existing container
                int i = 0;
                // The index advances only when a child is kept, because removing a child shifts
                // the next one into the same slot. For example, with children [dev, media, dev2],
                // media is removed at i = 1, then dev2 is checked at i = 1.
                while(i < container.getChildCount()) {

                    View child = container.getChildAt(i);
                    if(child != null) {
                        Object tag = child.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        if (tag != null && tag instanceof String
                                && ((String)tag).equals("tt_gdt_developer_view")) {
                            ++i;
                        } else {
                            container.removeView(child);
                        }
                    } else {
                        ++i;
                    }
                }
            } else {
                // Wrap the developer's views in a new ad container
                container = new NativeAdContainer(bindContext);
                // The tag marks this container as the wrapper built here.
                container.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key,
                        "tt_gdt_developer_view_root");
                // Always takes index 0, since each move shrinks the group. Each moved child is
                // tagged so a later rebind keeps it. removeViewInLayout avoids a layout pass per
                // child.
                while(viewGroup.getChildCount() > 0) {
                    View child = viewGroup.getChildAt(0);
                    child.setTag(R.id.tt_mediation_gdt_developer_view_tag_key,
                            "tt_gdt_developer_view");
                    viewGroup.removeViewInLayout(child);
                    container.addView(child, child.getLayoutParams());
                }
                viewGroup.removeAllViews();
                // The container replaces all previous content and fills the host view group.
                viewGroup.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (binder != null) {
                mediaContainer = viewGroup.findViewById(binder.mediaViewId);
                // The MediaView goes into the binder's media slot only when the image mode is 5,
                // replacing whatever that slot held.
                if (mediaContainer != null && getImageMode() == 5) {
                    MediaView mediaView = this.getOrCreateMediaView();
                    mediaContainer.removeAllViews();
                    mediaContainer.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // CTA views are bound only when the ad has CTA text: the binder's single CTA view
                // if there is a binder, or else all creative views.
                if (!TextUtils.isEmpty(this.nativeAd.getCTAText())) {
                    ArrayList<View> ctaViews = new ArrayList<>();
                    View cta = viewGroup.findViewById(binder.callToActionId);
                    ctaViews.add(cta);
                    this.nativeAd.bindCTAViews(ctaViews);
                }
            }else {
                if (creativeViews != null) {
                    if (!TextUtils.isEmpty(this.nativeAd.getCTAText())) {
                        this.nativeAd.bindCTAViews(creativeViews);
                    }
                }
            }
            // Passing null layout params leaves the container's own layout as it is; the click
            // views and creative views decide what GDT treats as clickable.
            this.nativeAd.bindAdToView(bindContext, container, null, clickViews, creativeViews);
            // Ad events are delivered through an AdBridgeRoles wrapper holding this ad.
            this.nativeAd.setNativeAdEventListener(new AdBridgeRoles(this, 8));
        }
    }

    /**
     * Both arguments go to MediationNativeAd; the fields above are set separately.
     */
    public GdtNativeUnifiedAd(MediationAdLoaderBaseFunction loaderFunction, Function function) {
        super(loaderFunction, function);
    }
}
