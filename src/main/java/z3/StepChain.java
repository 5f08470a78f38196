package z3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The start-up steps in order; when one is done the next ready one runs, and after the last the callback. */
public final class StepChain {
    public final List steps;
    public Step current;
    private final Function0<Unit> callback;

    public StepChain(List steps, Function0<Unit> callback) {
        this.steps = steps;
        this.callback = callback;
    }

    /** Called by the current step when it is done. */
    public void next() {
        // indexOf(null) is -1, so with no current step the scan starts at the first step.
        for (int i = steps.indexOf(current) + 1; i < steps.size(); i++) {
            Step step = (Step) steps.get(i);
            if (step.shouldRun()) {
                current = step;
                step.run(this);
                return;
            }
        }
        // Cleared before the callback, so a later next() starts over from the first step.
        current = null;
        callback.invoke();
    }
}
