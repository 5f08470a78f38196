/*
 * Runs the wrapped action on each invoke and returns Unit, discarding whatever the action itself
 * returns.
 */
package permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An ad gate's "done" (7): runs the gated action. */
public final class GrantedCallback implements Function0<Unit> {
    private final Function0<?> action;
    private final int kind;

    public GrantedCallback(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
