package events;

import java.util.List;

/** The colour scheme chosen on the turntable list page: its index and the wheel's sector colours. */
public final class TurntableEvent {
    public final int index;
    /**
     * The list is stored as passed, so later changes by the sender show here.
     */
    public final List<Integer> colors;

    public TurntableEvent(int index, List<Integer> colors) {
        this.index = index;
        this.colors = colors;
    }
}
