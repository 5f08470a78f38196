/*
 * Exposes the ad API service through a lazy value that AdServiceInitializer builds on the first
 * getService call; later calls reuse it.
 */
package app.ad.sync;

import kotlin.LazyKt;

public final class AdServiceHolder implements u3.AdServiceContract {
    public final k8.Lazy2 serviceHolder =
            LazyKt.lazy(AdServiceInitializer.INSTANCE);
    public static final x3.AdApiService getService(AdServiceHolder holder) {
        return (x3.AdApiService) holder.serviceHolder.getValue();
    }
}
