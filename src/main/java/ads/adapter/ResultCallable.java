/*
 * Callable whose type code picks both the class that binding is cast to and the work that call
 * performs. Most codes return a request id through callString. Code 9 wraps an AdResponse in a
 * ResponseWrapper, and code 10 runs cache maintenance on a DiskLruCache and returns null. A
 * binding whose class does not match its code fails with ClassCastException only when call runs,
 * not at construction.
 */
package ads.adapter;

import java.io.IOException;
import java.util.concurrent.Callable;

import ads.cache.DiskLruCache;
import ads.kuaishou.draw.BannerLoader;
import ads.kuaishou.draw.ConfigReader;
import ads.kuaishou.draw.DrawLoader;
import ads.kuaishou.draw.FeedAdHolder;
import ads.kuaishou.draw.InterstitialLoader;
import ads.kuaishou.draw.KsNativeAdBridge;
import ads.kuaishou.draw.ResponseParser;
import ads.kuaishou.draw.SplashLoader;
import ads.response.AdResponse;
import ads.response.ResponseWrapper;

/**
 * Raw Callable, so call returns Object and callers must cast the result to String or
 * ResponseWrapper themselves.
 */
public final class ResultCallable implements Callable {
    public final int type;
    public final Object binding;

    public ResultCallable(Object binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    /**
     * Code 0 reads the id through readRequestIdFromExtras and every other case uses getRequestId.
     * For example, type 3 casts to AdConfig and returns its getRequestId().
     */
    public final String callString() {
        switch (this.type) {
            case 0:
                return ((GdtNativeExpressAd) this.binding).readRequestIdFromExtras();
            case 1:
                return ((GdtNativeUnifiedAd) this.binding).getRequestId();
            case 2:
                return ((AdRequest) this.binding).getRequestId();
            case 3:
                return ((AdConfig) this.binding).getRequestId();
            case 4:
                return ((NativeAdBridge) this.binding).getRequestId();
            case 5:
                return ((VideoAdBridge) this.binding).getRequestId();
            case 6:
                return ((AdBanner) this.binding).getRequestId();
            case 7:
                return ((AdFeed) this.binding).getRequestId();
            case 8:
                return ((AdReward) this.binding).getRequestId();
            case 11:
                return ((BannerLoader) this.binding).getRequestId();
            case 12:
                return ((DrawLoader) this.binding).getRequestId();
            case 13:
                return ((FeedAdHolder) this.binding).getRequestId();
            case 14:
                return ((InterstitialLoader) this.binding).getRequestId();
            case 15:
                return ((KsNativeAdBridge) this.binding).getRequestId();
            case 16:
                return ((SplashLoader) this.binding).getRequestId();
            case 17:
                return ((ConfigReader) this.binding).getRequestId();
            // Reached by codes 18 and up, by negatives, and by 9 or 10 if callString were invoked
            // directly, since those codes have no case here.
            default:
                return ((ResponseParser) this.binding).getRequestId();
        }
    }

    @Override
    public final Object call() throws IOException {
        // Every code except 9 and 10 delegates to callString, so a new request-id source only
        // needs a case there; call's default already forwards.
        switch (this.type) {
            case 0:
                return callString();
            case 1:
                return callString();
            case 2:
                return callString();
            case 3:
                return callString();
            case 4:
                return callString();
            case 5:
                return callString();
            case 6:
                return callString();
            case 7:
                return callString();
            case 8:
                return callString();
            case 9:
                // A new wrapper is created on each call; the AdResponse itself is passed in
                // unchanged.
                return new ResponseWrapper((AdResponse) this.binding);
            case 10:
                // Callers must accept a null result for this code.
                cleanUpCache();
                return null;
            case 11:
                return callString();
            case 12:
                return callString();
            case 13:
                return callString();
            case 14:
                return callString();
            case 15:
                return callString();
            case 16:
                return callString();
            case 17:
                return callString();
            default:
                return callString();
        }
    }

    // Trims the cache and rebuilds its journal when needed, as long as the journal is open.
    private void cleanUpCache() {
        // Locks on the cache instance, so this work is serialized with any other code that
        // synchronizes on the same DiskLruCache.
        synchronized (this.binding) {
            if (((DiskLruCache) this.binding).journalWriter != null) {
                ((DiskLruCache) this.binding).trimToSize();
                // The counter is zeroed only when a rebuild actually ran; after a plain trim it
                // keeps its value.
                if (((DiskLruCache) this.binding).journalRebuildRequired()) {
                    ((DiskLruCache) this.binding).rebuildJournal();
                    ((DiskLruCache) this.binding).redundantOpCount = 0;
                }
            }
        }
    }
}
