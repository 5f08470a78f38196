package steps;

import java.util.ArrayList;

/** The step listeners that TimeChangeBroadcastReceiver tells of the time's and the day's change. */
public final class StepListeners {
    /**
     * A plain static ArrayList with no synchronization, so adding and iterating should stay on one
     * thread.
     */
    public static final ArrayList<StepListener> listeners = new ArrayList<>();

    private StepListeners() {
    }
}
