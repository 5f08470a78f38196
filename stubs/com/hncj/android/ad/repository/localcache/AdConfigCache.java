// Stand-in for the maker's ad library's config cache (not served): no ad configuration, so no business id.
package com.hncj.android.ad.repository.localcache;

public final class AdConfigCache {
    public static final AdConfigCache INSTANCE = new AdConfigCache();

    private AdConfigCache() {
    }

    public String getBusinessId() {
        return "";
    }
}
