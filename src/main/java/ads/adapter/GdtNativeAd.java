/*
 * Adapts a GDT NativeUnifiedADData to the mediation layer. call and applyFunction take integer
 * action codes with their values, from a ValueSet or a SparseArray. For each code they either act
 * on the native ad directly or, when deferred is set, pass a GdtNativeAdActionTask,
 * BiddingWinTask, BiddingLossTask, AppStatusTask or AdStatusTask to UiTaskRunner. Query codes
 * return the app status, request id, readiness, the media view, the video duration or a logo
 * bitmap, and the deferred query paths wait at most 500 ms on a Future before falling back.
 * bindViews wraps the developer's container in a NativeAdContainer, places the shared MediaView,
 * and binds CTA views, click views and an event listener.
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

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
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
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import app.bridge.AdBridgeRoles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd extends MediationNativeAd {
    /**
     * When true, both dispatchers hand SDK actions to UiTaskRunner instead of calling the ad on
     * the current thread. Code 8109 ignores this flag.
     */
    public boolean deferred;
    /**
     * Each direct call checks this for null first. When it is null, bindViews only merges the view
     * lists.
     */
    public NativeUnifiedADData nativeAd;
    /**
     * Created lazily by getMediaView, and bound to the ad in bindViews only once it exists.
     */
    public MediaView mediaView;
    /**
     * Optional; when it is null, bindViews builds a default VideoOption.
     */
    public VideoOption videoOption;
    /**
     * Passed unchanged to bindAdToView.
     */
    public FrameLayout.LayoutParams layoutParams;
    public MediaEventListener mediaListener;
    /**
     * With no context, getMediaView returns null and code 8267 falls through to the default
     * return.
     */
    public Context context;
    /**
     * Set by code 8109 on the calling thread and read by code 8120. Being volatile, a read from
     * another thread sees the write.
     */
    public volatile boolean destroyed;

    // Deferred ads route every SDK call through UiTaskRunner instead of calling it directly.
    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {
        // Code 8148 resumes the ad directly. When deferred, only GdtNativeAdActionTask code 4 is
        // handed over and nothing is called here.
        if(i==8148){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this,4));
            }else if(nativeAd!=null){
                nativeAd.resume();
            }
        }else if(i==8149){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this,5));
            }else if(nativeAd!=null){
                nativeAd.pauseVideo();
            }
        }else if(i==8109){
            // The flag is set before the post, so code 8120 reports true at once, even while task
            // 6 is still queued on the main looper.
            destroyed = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new GdtNativeAdActionTask(this,6));
        }else if(i==8120){
            return destroyed;
        }else if(i==8191){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this,7));
            }else if(nativeAd!=null){
                nativeAd.pauseAppDownload();
            }
        }else if(i==8192){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this,8));
            }else {
                if(nativeAd!=null){
                    nativeAd.resumeAppDownload();
                }
            }
        }else if(i==8193){
            return fetchAppStatus();
        }else if(i==8121){
            return getAdIsReadyStatus();
        }else if(i==8142){
            // The ad is used through its IBidding type. The cpm is cast to int, which truncates
            // it, so 12.9 is sent as 12.
            IBidding bidding = nativeAd;
            if(bidding!=null){
                try {
                    if(deferred){
                        // The deferred win uses postToUiThread rather than runOnUiThread. Any
                        // exception thrown while handing it over is swallowed.
                        UiTaskRunner.postToUiThread(new GdtNativeAdActionTask(this,9));
                    }else {
                        bidding.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {
                    // win notification failures are ignored
                }
            }
        }else if(i==8194){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this,10));
            }else if(nativeAd!=null){
                nativeAd.negativeFeedback();
            }
        }else if(i==8144){
            // Value 8006 holds an extras map. A missing map, a missing ad, or a reason that is not
            // a BiddingLossReason sends nothing.
            Map extraMap = valueSet.objectValue(8006, Map.class);
            if(extraMap!=null){
                LADI ad = nativeAd;
                if(ad!=null){
                    try {
                        Object reason = extraMap.get("bidding_lose_reason");
                        if(reason instanceof MediationConstant.BiddingLossReason){
                            // The parameter i is reused to hold the converted loss reason code, so
                            // the dispatch code is gone after this line.
                            i = BiddingHelper.toLossReasonCode((MediationConstant.BiddingLossReason) reason);
                            if(deferred){
                                UiTaskRunner.postToUiThread(new BiddingLossTask(this, i,1));
                            }else {
                                nativeAd.sendLossNotification(0,i,null);
                            }
                        }
                    }
                    catch (Exception e){
                        // loss notification failures are ignored
                    }
                }
            }
        }else if(i==8147){
            return fetchRequestId();
        }else if(i==8159){
            // Collects the activity, container, three view lists and a bridge. bindViews
            // dereferences the container whenever nativeAd is set.
            Activity activity = valueSet.objectValue(20033,Activity.class);
            ViewGroup viewGroup = valueSet.objectValue(8067,ViewGroup.class);
            List adClickViews = valueSet.objectValue(8068,List.class);
            List customClickViews = valueSet.objectValue(8069,List.class);
            List extraClickViews = valueSet.objectValue(8070,List.class);
            Bridge bridge = valueSet.objectValue(8071,Bridge.class);
            if(deferred){
                UiTaskRunner.runOnUiThread(new BiddingWinTask(this, activity, viewGroup, adClickViews, customClickViews, extraClickViews, bridge,3));
            }else {
                // The bridge becomes a Function and then a MediationViewBinder, whose mediaViewId
                // and callToActionId bindViews looks up.
                MediationViewBinder binder = BiddingHelper.toViewBinder(BridgeWrapper.covertToFunction(bridge));
                bindViews(activity,viewGroup,adClickViews,customClickViews,extraClickViews,binder);
            }
        }else if(i==6164){
            // Returns the shared MediaView detached from any earlier parent. With no context it
            // returns null rather than the default value.
            return context!=null?getMediaView():null;
        }else if(i==8268){
            // The duration is boxed as a Double. With no ad, the call falls through to the default
            // return.
            if (nativeAd != null)
                return (double) nativeAd.getVideoDuration();
        }else if(i==8267){
            if (context != null) {
                // The logo drawable is decoded again on every call.
                return BitmapFactory.decodeResource(context.getResources(), com.bytedance.msdk.adapter.gdt.R.drawable.tt_gdt_logo);
            }
        }
        // Every code without its own return ends here, including unknown codes and the action
        // codes.
        return MediationValueUtil.checkClassType(cls);
    }

    /**
     * Mirrors call() with values read from a SparseArray. The GdtNativeAdActionTask and BiddingWinTask
     * action codes differ from those in call(), so the two dispatchers must be kept in step task
     * by task.
     */
    @Override
    public final Object applyFunction(int key, SparseArray requestValue, Class valueType) {
        if(key==8148){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this, 11));
            }else if(nativeAd!=null){
                nativeAd.resume();
            }
        }else if(key==8149){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this, 12));
            }else if(nativeAd!=null){
                nativeAd.pauseVideo();
            }
        }else if(key==8109){
            // As in call, the flag is set first and task 13 is posted on the main looper, whatever
            // the value of deferred.
            destroyed = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new GdtNativeAdActionTask(this, 13));
        }else if(key==8120){
            return destroyed;
        }else if(key==8191){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this, 0));
            }else if(nativeAd!=null){
                nativeAd.pauseAppDownload();
            }
        }else if(key==8192){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this, 1));
            }else {
                if(nativeAd!=null){
                    nativeAd.resumeAppDownload();
                }
            }
        }else if(key==8193){
            return fetchAppStatus();
        }else if(key==8121){
            return getAdIsReadyStatus();
        }else if(key==8142){
            IBidding bidding = nativeAd;
            if(bidding!=null){
                try {
                    if(deferred){
                        UiTaskRunner.postToUiThread(new GdtNativeAdActionTask(this, 2));
                    }else {
                        bidding.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {
                    // win notification failures are ignored
                }
            }
        }else if(key==8194){
            if(deferred){
                UiTaskRunner.runOnUiThread(new GdtNativeAdActionTask(this, 3));
            }else if(nativeAd!=null){
                nativeAd.negativeFeedback();
            }
        }else if(key==8144){
            // Entries are read through MediationValueUtil.objectValue with a null fallback, so a
            // missing or mistyped entry is treated as null.
            Map extraMap = MediationValueUtil.objectValue(requestValue.get(8006), Map.class, null);
            if(extraMap!=null){
                LADI ad = nativeAd;
                if(ad!=null){
                    try {
                        Object reason = extraMap.get("bidding_lose_reason");
                        if(reason instanceof MediationConstant.BiddingLossReason){
                            // As in call, the key parameter is overwritten with the loss reason
                            // code.
                            key = BiddingHelper.toLossReasonCode((MediationConstant.BiddingLossReason) reason);
                            if(deferred){
                                // This path passes 0 to BiddingLossTask, where call passes 1.
                                UiTaskRunner.postToUiThread(new BiddingLossTask(this, key,0));
                            }else {
                                nativeAd.sendLossNotification(0,key,null);
                            }
                        }
                    }
                    catch (Exception e){
                        // loss notification failures are ignored
                    }
                }
            }
        }else if(key==8147){
            return fetchRequestId();
        }else if(key==8159){
            Activity activity = MediationValueUtil.objectValue(requestValue.get(20033),Activity.class,null);
            ViewGroup viewGroup = MediationValueUtil.objectValue(requestValue.get(8067),ViewGroup.class,null);
            List adClickViews = MediationValueUtil.objectValue(requestValue.get(8068),List.class,null);
            List customClickViews = MediationValueUtil.objectValue(requestValue.get(8069),List.class,null);
            List extraClickViews = MediationValueUtil.objectValue(requestValue.get(8070),List.class,null);
            // The bridge is read as a plain Object here, while call reads it as a Bridge;
            // covertToFunction receives it either way.
            Object bridge = MediationValueUtil.objectValue(requestValue.get(8071),Object.class,null);
            if(deferred){
                // BiddingWinTask gets code 2 here and 3 in call.
                UiTaskRunner.runOnUiThread(new BiddingWinTask(this, activity, viewGroup, adClickViews, customClickViews, extraClickViews, bridge,2));
            }else {
                MediationViewBinder binder = BiddingHelper.toViewBinder(BridgeWrapper.covertToFunction(bridge));
                bindViews(activity,viewGroup,adClickViews,customClickViews,extraClickViews,binder);
            }
        }else if(key==6164){
            return context!=null?getMediaView():null;
        }else if(key==8268){
            if (nativeAd != null)
                return (double) nativeAd.getVideoDuration();
        }else if(key==8267){
            if (context != null) {
                return BitmapFactory.decodeResource(context.getResources(), com.bytedance.msdk.adapter.gdt.R.drawable.tt_gdt_logo);
            }
        }
        // Reached by unknown codes and by every action code, as in call.
        return MediationValueUtil.checkClassType(valueType);
    }

    // Maps the GDT app status to the mediation app status code.
    public final int getAppStatusCode(){
        // GDT status 16 returns 4 and 64 returns 7. Any unlisted status, or a missing ad, returns
        // 1.
        int code = 1;
        if (nativeAd != null) {
            switch (nativeAd.getAppStatus()) {
                case 0:
                    code = 0;
                    return code;
                case 1:
                    code = 6;
                    return code;
                case 2:
                    code = 8;
                    return code;
                case 4:
                    code = 2;
                    return code;
                case 8:
                    code = 5;
                    return code;
                case 16:
                    code = 4;
                    return code;
                case 32:
                    code = 3;
                    return code;
                case 64:
                    code = 7;
                    return code;
                default:
                    code = 1;
                    return code;
            }
        } else {
            code = 1;
            return code;
        }
    }

    /**
     * Builds a MATCH_PARENT MediaView on the first call and returns that same instance afterwards.
     */
    public final MediaView getMediaView() {
        if (context != null) {
            if (mediaView == null) {
                mediaView = new MediaView(context);
                mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // Detaching it lets callers add the single instance to a new parent. Android addView
            // throws IllegalStateException for a child that already has a parent.
            if (mediaView != null && mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            return mediaView;
        } else {
            return null;
        }
    }

    /**
     * In deferred mode it asks AppStatusTask code 1 and waits on the Future; otherwise it maps the
     * status directly.
     */
    public final int fetchAppStatus(){
        int status;
        if(deferred){
            // This default of 1 is kept if the Future times out after 500 ms, throws, or yields
            // null.
            status = 1;
            Future future = UiTaskRunner.callOnUiThread(new AppStatusTask(this, 1));
            try {
                Integer result = (Integer)future.get(500L, TimeUnit.MILLISECONDS);
                if (result != null) {
                    status = result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            status = getAppStatusCode();
        }
        return status;
    }

    public final String getRequestId() {
        try {
            LADI ad = nativeAd;
            if (ad != null) {
                // A null extra-info map or any other throwable is caught and gives null. A
                // non-string value is returned through toString.
                Object requestId = ad.getExtraInfo().get("request_id");
                return requestId != null ? requestId.toString() : null;
            }
        } catch (Throwable th) {
            // missing extra info yields no request id
        }
        return null;
    }

    public final String fetchRequestId(){
        String requestId;
        if(deferred){
            // AppStatusTask code 0 supplies the request id. A timeout after 500 ms, any throwable,
            // or a failed cast to String yields null.
            Future future = UiTaskRunner.callOnUiThread(new AppStatusTask(this, 0));
            try {
                requestId = (String)future.get(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                requestId = null;
            }
        }else {
            requestId = getRequestId();
        }
        return requestId;
    }

    public final MediationConstant.AdIsReadyStatus getAdIsReadyStatus(){
        MediationConstant.AdIsReadyStatus status;
        if(deferred){
            Future future = UiTaskRunner.callOnUiThread(new AdStatusTask(this));
            try {
                // A null result, a timeout or an exception all become AD_IS_NOT_READY.
                status = (MediationConstant.AdIsReadyStatus) future.get(500L, TimeUnit.MILLISECONDS);
                if(status==null){
                    status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }else {
            // On the direct path the ad is ready only if it exists and isValid returns true.
            status = nativeAd!=null&&nativeAd.isValid()? MediationConstant.AdIsReadyStatus.AD_IS_READY: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return status;
    }


    /**
     * If nativeAd is null, this only merges the lists.
     */
    public final void bindViews(Activity activity, ViewGroup container,List clickViews,List createViews,List mediaViews,MediationViewBinder callback) {
        if(mediaViews!=null){
            if(createViews==null){
                createViews = new ArrayList();
            }
            // mediaViews are appended to createViews in place, so a list passed in by the caller
            // is changed. A null createViews is replaced, so null plus [a, b] gives [a, b].
            createViews.addAll(mediaViews);
        }

        if(isServerBidding()&&nativeAd!=null) {
            // With server bidding, the ad's own ECPM is set as its bid before binding.
            nativeAd.setBidECPM(nativeAd.getECPM());
        }
        if(nativeAd!=null){
            // Falls back to the container's context when no activity is given.
            Context bindContext = activity == null?container.getContext():activity;
            int childCount = container.getChildCount();
            NativeAdContainer nativeAdContainer;
            View child;
            // A NativeAdContainer as the first child is the wrapper that the else branch installs
            // on an earlier call.
            if (childCount != 0 && container.getChildAt(0) instanceof NativeAdContainer) {
                // reuse the existing container and drop everything that is not a developer view
                nativeAdContainer = (NativeAdContainer) container.getChildAt(0);
                for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                    child = nativeAdContainer.getChildAt(i);
                    if (child != null) {
                        Object tag = child.getTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_tag_key);
                        // Only children tagged with the developer string are kept; every other
                        // child is removed.
                        if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                            nativeAdContainer.removeView(child);
                            // Stepping back keeps the index on the child that shifted into the
                            // emptied slot. Without it, the child right after each removed one
                            // would be skipped.
                            i--;
                        }
                    }
                }
            } else {
                // wrap the developer's views into a new NativeAdContainer
                nativeAdContainer = new NativeAdContainer(bindContext);
                nativeAdContainer.setTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                while (container.getChildCount() > 0) {
                    child = container.getChildAt(0);
                    // The tag lets a later bind tell these developer views apart from views added
                    // afterwards.
                    child.setTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    // The loop always takes index 0, because each removal shifts the remaining
                    // children down.
                    container.removeViewInLayout(child);
                    nativeAdContainer.addView(child, child.getLayoutParams());
                }
                // Clears what is left, so the wrapper becomes the only child and fills the
                // container.
                container.removeAllViews();
                container.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (callback != null) {
                FrameLayout mediaContainer = container.findViewById(callback.mediaViewId);
                // The MediaView is placed only when getImageMode returns 5; otherwise the media
                // frame is left as it is.
                if (mediaContainer != null && getImageMode() == 5 ) {
                    MediaView media = getMediaView();
                    mediaContainer.removeAllViews();
                    mediaContainer.addView(media, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                if (!TextUtils.isEmpty(nativeAd.getCTAText())) {
                    // If no view has callToActionId, a null entry goes into the CTA list.
                    child = container.findViewById(callback.callToActionId);
                    List ctaViews = new ArrayList();
                    ctaViews.add(child);
                    nativeAd.bindCTAViews(ctaViews);
                }
            } else if (createViews != null && !TextUtils.isEmpty(nativeAd.getCTAText())) {
                nativeAd.bindCTAViews(createViews);
            }
            // Runs after the wrapper is in place and receives it as the ad container, along with
            // the click lists.
            nativeAd.bindAdToView(bindContext, nativeAdContainer, layoutParams, clickViews, createViews);
            // The MediaView is bound only if it already exists, from the image-mode branch above
            // or an earlier 6164 query.
            if (mediaView != null) {
                VideoOption option = videoOption;
                if (option == null) {
                    option = new VideoOption.Builder().build();
                }
                nativeAd.bindMediaView(mediaView, option, mediaListener);
            }
            // Registered last, after all binding, with an AdBridgeRoles built from this adapter
            // and code 9.
            nativeAd.setNativeAdEventListener(new AdBridgeRoles(this,9));

        }
    }

    /**
     * Both arguments go unchanged to MediationNativeAd.
     */
    public GdtNativeAd(MediationAdLoaderBaseFunction function, Function function1) {
        super(function, function1);
    }

}
