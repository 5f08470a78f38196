/*
 * Supplies the list type that PlanCacheStore.loadPlanList parses stored plans into.
 */
package plan;

import com.dalbenix.nhealthywalk.entity.PlanContentEntity;

import json.TypeHolder;

import java.util.List;

public final class PlanContentListToken extends TypeHolder<List<? extends PlanContentEntity>> {
}
