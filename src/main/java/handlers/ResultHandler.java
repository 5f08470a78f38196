package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An ad gate's result (2, the sport centre): a negative code means no ad was shown, so the gated task runs. */
public final class ResultHandler implements Function1<Integer, Unit> {
    private final Function0<Unit> task;
    private final int which;

    public ResultHandler(Function0<Unit> task, int which) {
        this.task = task;
        this.which = which;
    }

    @Override
    public Unit invoke(Integer code) {
        // Zero and positive codes mean the ad flow handles the task, so it is not run here.
        if (code < 0) {
            task.invoke();
        }
        return Unit.INSTANCE;
    }
}
