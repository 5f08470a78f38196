/*
 * Supplies the list type that PlanCacheStore.loadPlanTypes parses plan types into.
 */
package plan;

import com.dalbenix.nhealthywalk.entity.PlanTypeEntity;

import json.TypeHolder;

import java.util.List;

public final class PlanTypeListToken extends TypeHolder<List<? extends PlanTypeEntity>> {
}
