package config

/** Whether a count is being taken right now; the step service leaves its notification alone meanwhile. */
object StepState {
    /**
     * Volatile, so the step service's thread sees a change without locking.
     */
    @Volatile
    private var counting = false

    @JvmStatic
    fun isCounting(): Boolean = counting
}
