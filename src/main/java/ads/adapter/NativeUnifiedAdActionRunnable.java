/*
 * Runs one action, chosen by its code, on the holder's NativeUnifiedADData. The ad is read from
 * the holder when run executes, so it acts on whatever ad is held at that moment. The codes come
 * in pairs that do the same thing: 0/7 pause the app download, 1/8 resume it, 2/9 send a win
 * notification, 3/10 send negative feedback, 4/11 resume, and 5/12 pause video. Code 6 destroys
 * the ad and clears mediaView; any other code only destroys. Apart from the win codes, a null ad
 * makes the action a no-op.
 */
package ads.adapter;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Runs one of the native unified ad actions selected by {@code action}.
 */
public final class NativeUnifiedAdActionRunnable implements Runnable {

    /**
     * Chooses the branch in run and is fixed when the task is built.
     */
    public final int action;
    /**
     * Read at run time rather than at construction, for both nativeAd and mediaView.
     */
    public final GdtNativeUnifiedAd holder;


    public NativeUnifiedAdActionRunnable(GdtNativeUnifiedAd bridge, int action) {
        this.action = action;
        this.holder = bridge;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                NativeUnifiedADData pauseDownloadAd = this.holder.nativeAd;
                if (pauseDownloadAd != null) {
                    pauseDownloadAd.pauseAppDownload();
                    return;
                }
                return;
            case 1:
                NativeUnifiedADData resumeDownloadAd = this.holder.nativeAd;
                if (resumeDownloadAd != null) {
                    resumeDownloadAd.resumeAppDownload();
                    return;
                }
                return;
            case 2:
                // The CPM is cast to int, so 99.9 is sent as 99.
                this.holder.nativeAd.sendWinNotification((int) this.holder.getCpm());
                return;
            case 3:
                NativeUnifiedADData negativeFeedback = this.holder.nativeAd;
                if (negativeFeedback != null) {
                    negativeFeedback.negativeFeedback();
                    return;
                }
                return;
            case 4:
                NativeUnifiedADData resumeNativeAd = this.holder.nativeAd;
                if (resumeNativeAd != null) {
                    resumeNativeAd.resume();
                    return;
                }
                return;
            case 5:
                NativeUnifiedADData pauseNativeAd = this.holder.nativeAd;
                if (pauseNativeAd != null) {
                    pauseNativeAd.pauseVideo();
                    return;
                }
                return;
            case 6:
                NativeUnifiedADData destroyAd = this.holder.nativeAd;
                if (destroyAd != null) {
                    destroyAd.destroy();
                }
                // After destroying, code 6 also drops the holder's mediaView reference; the
                // default branch leaves it in place.
                if (this.holder.mediaView != null) {
                    this.holder.mediaView = null;
                    return;
                }
                return;
            case 7:
                NativeUnifiedADData adToPauseDownload = this.holder.nativeAd;
                if (adToPauseDownload != null) {
                    adToPauseDownload.pauseAppDownload();
                    return;
                }
                return;
            case 8:
                NativeUnifiedADData adToResumeDownload = this.holder.nativeAd;
                if (adToResumeDownload != null) {
                    adToResumeDownload.resumeAppDownload();
                    return;
                }
                return;
            case 9:
                this.holder.nativeAd.sendWinNotification((int) this.holder.getCpm());
                return;
            case 10:
                NativeUnifiedADData dislikedAd = this.holder.nativeAd;
                if (dislikedAd != null) {
                    dislikedAd.negativeFeedback();
                    return;
                }
                return;
            case 11:
                NativeUnifiedADData adToResume = this.holder.nativeAd;
                if (adToResume != null) {
                    adToResume.resume();
                    return;
                }
                return;
            case 12:
                NativeUnifiedADData adToPauseVideo = this.holder.nativeAd;
                if (adToPauseVideo != null) {
                    adToPauseVideo.pauseVideo();
                    return;
                }
                return;
            default:
                // Covers every code outside 0 to 12, negative ones included.
                NativeUnifiedADData adToDestroy = this.holder.nativeAd;
                if (adToDestroy != null) {
                    adToDestroy.destroy();
                    return;
                }
                return;
        }
    }
}
