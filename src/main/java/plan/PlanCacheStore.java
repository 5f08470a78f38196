/*
 * Reads and writes plan data as JSON strings in a per-user MMKV store. Every method reopens the
 * store through getPlanCache and then decodes with a matching list token; each load method returns
 * null when parsing throws.
 */
package plan;

import com.tencent.mmkv.MMKV;

import binder.ViewBinderFactory;
import config.AppConfig;
import contract.TipsContract;
import core.Lazy2;
import serialization.JsonUtils;
import session.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class PlanCacheStore implements TipsContract {
    public static MMKV getPlanCache() {
        Lazy2 config = AppConfig.lazyInstance;
        UserSession.Companion.getClass();
        // The store id is "plan_cache_" followed by the config value under that key, falling back
        // to UserSession.defaultValue, so different values open separate stores.
        return MMKV.mmkvWithID("plan_cache_" + (String) AppConfig.get("6890321", UserSession.defaultValue));
    }

    public static List loadPlanTypes() {
        MMKV planCache = getPlanCache();
        String str = "";
        String stored = planCache.decodeString("key_plan_type_list", "");
        // Guards against a null decode so that parsing always receives a string.
        if (stored != null) {
            str = stored;
        }
        try {
            return (List) JsonUtils.fromJson(str, new PlanTypeListToken().type);
        } catch (Exception unused) {
            return null;
        }
    }

    public static List loadTimeList(int position) {
        MMKV planCache = getPlanCache();
        String str = "";
        // Each position has its own key, so position 3 reads "key_time_list_3".
        String stored = planCache.decodeString("key_time_list_" + position, "");
        if (stored != null) {
            str = stored;
        }
        try {
            return (List) JsonUtils.fromJson(str, new PlanTimeListToken().type);
        } catch (Exception unused) {
            return null;
        }
    }

    public static void saveTimeList(int position, ArrayList list) {
        // An empty list is stored as an empty string instead of JSON.
        getPlanCache().encode("key_time_list_" + position, list.isEmpty() ? "" : JsonUtils.toJson(list));
    }

    public final List loadPlanList() {
        String stored = getPlanCache().decodeString("key_plan_list", "");
        String json = stored != null ? stored : "";
        List list = null;
        try {
            list = (List) JsonUtils.fromJson(json, new PlanContentListToken().type);
        } catch (Exception unused) {
        }
        return list;
    }

    @Override
    public final ViewBinderFactory getBinderFactory() {
        return utils.AppHelper.getKoin();
    }
}
