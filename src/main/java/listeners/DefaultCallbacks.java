package listeners;

import functions.DialogCallback;

/** The confirm dialogs' callbacks until a caller sets its own: they do nothing. */
public final class DefaultCallbacks {
    /**
     * Non-null defaults let the confirm dialogs call onResult without a null check.
     */
    public static final DialogCallback DELETE_CONFIRM = confirmed -> { };
    public static final DialogCallback CLEAR_CONFIRM = confirmed -> { };

    private DefaultCallbacks() {
    }
}
