package companion;

/** The companion object of the sport record screen (its arguments are the compiler's default mask and marker). */
public final class CompanionHolder {
    /**
     * Both arguments are ignored, and the holder keeps no state.
     */
    public CompanionHolder(int mask, int marker) {
    }
}
