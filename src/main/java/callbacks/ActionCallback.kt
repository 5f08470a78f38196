package callbacks

/** Kind 4: runs the action once the ad gate is done. */
class ActionCallback(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // For any kind other than 4, the action never runs.
        when (kind) {
            4 -> action()
        }
    }
}
