package ui.actions

class IntCallbackAction(
    private val action: () -> Unit,
    private val id: Int
) : (Int) -> Unit {
    // Runs the action for negative values only.
    override fun invoke(value: Int) {
        // Zero and positive values do nothing.
        if (value < 0) {
            action()
        }
    }
}
