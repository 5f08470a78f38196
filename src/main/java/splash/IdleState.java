/*
 * Singleton state value printed as "Idle". Any IdleState instance compares equal, and all share
 * one fixed hash code.
 */
package splash;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public final int hashCode() {
        return 213225451;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
