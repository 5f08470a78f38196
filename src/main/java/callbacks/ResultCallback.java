package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An ad gate's end (6, the sport centre): the gated task runs. */
public final class ResultCallback implements Function0<Unit> {
    private final Function0<Unit> task;
    private final int which;

    public ResultCallback(Function0<Unit> task, int which) {
        this.task = task;
        this.which = which;
    }

    @Override
    public Unit invoke() {
        // Runs the task for any which and returns the task's own result.
        return task.invoke();
    }
}
