package z3;

/** One step of MainActivity's start-up chain. */
public interface Step {
    /**
     * Checked by StepChain just before running; false skips the step.
     */
    boolean shouldRun();

    /** Runs the step; the step calls chain.next() when it is done. */
    void run(StepChain chain);
}
