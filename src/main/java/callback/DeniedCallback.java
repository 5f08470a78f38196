package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An ad gate's result (3): whether the ad showed or not, the gated action runs. */
public final class DeniedCallback implements Function1<Integer, Unit> {
    private final Function0<?> action;
    private final int kind;

    public DeniedCallback(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer result) {
        // The action runs whatever the result, null included, and for any kind.
        action.invoke();
        return Unit.INSTANCE;
    }
}
