/*
 * Keeps the running plan list as a JSON string in the MMKV store "plan_cache", under a key
 * resolved lazily from PlanKeyProvider. getPlanList and savePlanList share that key, so what one
 * writes the other reads.
 */
package plan;

import com.dalbenix.nhealthywalk.entity.PlanContentCopyEntity;
import com.tencent.mmkv.MMKV;

import binder.ViewBinderFactory;
import contract.TipsContract;
import core.Lazy;
import core.Lazy2;
import core.LazyMode;
import provider.ValueProvider;
import serialization.JsonUtils;
import tasks.AppResources;

import java.util.ArrayList;
import java.util.List;

public final class PlanRunCache implements TipsContract {
    public final Lazy2 cacheKey$delegate;
    public final MMKV cache;
    public final Lazy2 legacyKey$delegate;
    public final Lazy lock$delegate;

    public PlanRunCache() {
        Lazy lock = AppResources.lazyWithMode(LazyMode.SYNCHRONIZED, new ValueProvider(this, 29));
        this.lock$delegate = lock;
        // A fixed id, separate from the per-user stores that PlanCacheStore opens.
        this.cache = MMKV.mmkvWithID("plan_cache");
        this.cacheKey$delegate = AppResources.lazyDefault(new PlanKeyProvider(this, 1));
        this.legacyKey$delegate = AppResources.lazyDefault(new PlanKeyProvider(this, 0));
    }

    public final List<PlanContentCopyEntity> getPlanList() {
        String key = (String) this.cacheKey$delegate.getValue();
        String string = this.cache.decodeString(key, "");
        String json = string != null ? string : "";
        // Empty or missing data returns null, and unlike in PlanCacheStore, a parse error here is
        // not caught and reaches the caller.
        if (json.length() != 0) {
            return (List) JsonUtils.fromJson(json, new PlanContentCopyListToken().type);
        }
        return null;
    }

    public final void savePlanList(ArrayList list) {
        String key = (String) this.cacheKey$delegate.getValue();
        // An empty list is written as an empty string, which getPlanList then reads back as null.
        this.cache.encode(key, list.isEmpty() ? "" : JsonUtils.toJson(list));
    }

    @Override
    public final ViewBinderFactory getBinderFactory() {
        return utils.AppHelper.getKoin();
    }
}
