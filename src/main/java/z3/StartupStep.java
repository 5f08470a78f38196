package z3;

/** A start-up step with no dialog: it always runs and hands on at once. */
public final class StartupStep implements Step {
    private final StepHost host;

    public StartupStep(StepHost host) {
        this.host = host;
    }

    @Override
    public boolean shouldRun() {
        return true;
    }

    @Override
    public void run(StepChain chain) {
        // next() runs the following step inside this call, on the same stack.
        chain.next();
    }
}
