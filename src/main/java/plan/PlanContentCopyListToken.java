/*
 * Supplies the generic list type PlanRunCache uses to parse stored plan copies.
 */
package plan;

import com.dalbenix.nhealthywalk.entity.PlanContentCopyEntity;

import json.TypeHolder;

import java.util.List;

public final class PlanContentCopyListToken extends TypeHolder<List<? extends PlanContentCopyEntity>> {
}
