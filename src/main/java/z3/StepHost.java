package z3;

/** The activity that runs the start-up chain. */
public interface StepHost {
}
