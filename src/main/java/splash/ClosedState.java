/*
 * Singleton state value printed as "Closed". equals accepts any ClosedState, and the fixed hash
 * keeps equal values hashing alike.
 */
package splash;

public final class ClosedState {
    public static final ClosedState INSTANCE = new ClosedState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClosedState);
    }

    @Override
    public final int hashCode() {
        return -1413052477;
    }

    @Override
    public final String toString() {
        return "Closed";
    }
}
