/*
 * Performs one action on a wrapped native ad, chosen by opcode: pause or resume an app download,
 * send a win notification, give negative feedback, resume, pause video, or destroy. Opcodes 7 to
 * 12 repeat the actions of 0 to 5, and any opcode outside 0 to 12 destroys the ad like 6 but
 * leaves the media view in place. Every action except the win notification does nothing while
 * nativeAd is null.
 */
package ads.adapter;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class GdtNativeAdActionTask implements Runnable {
    public final int opcode;
    public final GdtNativeAd target;

    public GdtNativeAdActionTask(GdtNativeAd target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        GdtNativeAd gdtAd;
        switch (this.opcode) {
            case 0: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    // The null check makes this and the other guarded actions no-ops until
                    // nativeAd is set.
                    adData.pauseAppDownload();
                }
                return;
            }
            case 1: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.resumeAppDownload();
                }
                return;
            }
            case 2:
                // The cpm is narrowed to int for the win report. This case has no null check, so
                // nativeAd must be set before opcodes 2 and 9 run.
                gdtAd = this.target;
                // Narrowing truncates toward zero, so a cpm of 12.9 is reported as 12.
                gdtAd.nativeAd.sendWinNotification((int) gdtAd.getCpm());
                return;
            case 3: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.negativeFeedback();
                }
                return;
            }
            case 4: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.resume();
                }
                return;
            }
            case 5: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.pauseVideo();
                }
                return;
            }
            case 6: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.destroy();
                }
                // The media view reference is dropped after destroying, even when the ad data was
                // already null.
                if (gdtAd.mediaView != null) {
                    gdtAd.mediaView = null;
                }
                return;
            }
            case 7: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.pauseAppDownload();
                }
                return;
            }
            case 8: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.resumeAppDownload();
                }
                return;
            }
            case 9:
                gdtAd = this.target;
                // Same win report as opcode 2, again dereferencing nativeAd without a null check.
                gdtAd.nativeAd.sendWinNotification((int) gdtAd.getCpm());
                return;
            case 10: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.negativeFeedback();
                }
                return;
            }
            case 11: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.resume();
                }
                return;
            }
            case 12: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    adData.pauseVideo();
                }
                return;
            }
            default: {
                gdtAd = this.target;
                NativeUnifiedADData adData = gdtAd.nativeAd;
                if (adData != null) {
                    // Unlike opcode 6, this path leaves mediaView as it is.
                    adData.destroy();
                    return;
                }
                return;
            }
        }
    }
}
