/*
 * Supplies the list type that PlanCacheStore.loadTimeList parses time entries into.
 */
package plan;

import com.dalbenix.nhealthywalk.entity.PlanTimeEntity;

import json.TypeHolder;

import java.util.List;

public final class PlanTimeListToken extends TypeHolder<List<? extends PlanTimeEntity>> {
}
