/*
 * Shared CountdownState for a finished countdown; equals is not overridden, so only INSTANCE
 * matches it.
 */
package app.user.actions;

public final class FinishedTick implements CountdownState {
    public static final FinishedTick INSTANCE = new FinishedTick();
}
