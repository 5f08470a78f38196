/*
 * State value carrying a loaded SplashAd. Equality and hash both delegate to the ad, and toString
 * prints "LoadSuccess(ad=...)".
 */
package splash;

import ads.SplashAd;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSuccessState {
    public final SplashAd ad;

    public LoadSuccessState(SplashAd ad) {
        // A null ad throws at construction, so ad is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof LoadSuccessState) ? false : !Intrinsics.areEqual(this.ad, ((LoadSuccessState) obj).ad) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.ad.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadSuccess(ad=" + this.ad + ")";
    }
}
