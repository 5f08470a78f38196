/*
 * Supplies the generic type for a list of body content entities to JSON parsing.
 */
package plan;

import com.dalbenix.nhealthywalk.entity.BodyContentEntity;

import json.TypeHolder;

import java.util.List;

public final class BodyContentListToken extends TypeHolder<List<? extends BodyContentEntity>> {
}
