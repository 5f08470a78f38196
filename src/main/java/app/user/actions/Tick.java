/*
 * Countdown state carrying the seconds left. Equality and hash use only secondsUntilFinished, so
 * new Tick(5) equals another new Tick(5).
 */
package app.user.actions;

public final class Tick implements CountdownState {
    public final int secondsUntilFinished;

    public Tick(int secondsUntilFinished) {
        this.secondsUntilFinished = secondsUntilFinished;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or non-Tick argument gives false.
        return !(obj instanceof Tick) ? false : this.secondsUntilFinished == ((Tick) obj).secondsUntilFinished ? true : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.secondsUntilFinished);
    }

    @Override
    public final String toString() {
        // For 5 seconds this prints "Tick(secondsUntilFinished=5)".
        StringBuilder builder = new StringBuilder("Tick(secondsUntilFinished=");
        builder.append(this.secondsUntilFinished);
        builder.append(')');
        return builder.toString();
    }
}
