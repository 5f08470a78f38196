package ads.adapter;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashAdTask implements Callable {
    public final int opcode;
    public final SplashAdHolder splashAdHolder;

    public SplashAdTask(SplashAdHolder splashAdHolder, int opcode) {
        this.opcode = opcode;
        this.splashAdHolder = splashAdHolder;
    }

    /**
     * Opcode 0 returns the zoom-out bitmap, or null without a splash ad. Any other opcode returns
     * the holder's result.
     */
    @Override
    public final Object call() {
        if (this.opcode != 0) {
            return this.splashAdHolder.getResult();
        }

        SplashAdHolder adHolder = this.splashAdHolder;
        SplashAD splashAd = adHolder.splashAd;
        if (splashAd != null) {
            return splashAd.getZoomOutBitmap();
        }
        return null;
    }
}
