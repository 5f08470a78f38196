package companions;

/** The companion object of the plan list screen (its arguments are the compiler's default mask and marker). */
public final class ActivityCompanion {
    /**
     * Both arguments are ignored, and the holder keeps no state.
     */
    public ActivityCompanion(int mask, int marker) {
    }
}
