/*
 * Shared do-nothing () -> Any callbacks keyed by id. Ids 0 to 2 return Unit, any other id throws,
 * and ON_SHOW and ON_DISMISS are the same instances as ZERO and ONE.
 */
package ui.actions


class EmptyCallback(private val id: Int) : () -> Any {
    companion object {
        val ZERO = EmptyCallback(0)
        val ONE = EmptyCallback(1)
        val TWO = EmptyCallback(2)
        val THREE = EmptyCallback(3)
        @JvmField val ON_SHOW = ZERO
        @JvmField val ON_DISMISS = ONE
    }

    override fun invoke(): Any {
        return when (id) {
            0, 1, 2 -> Unit
            // Nothing uses THREE.
            else -> throw IllegalArgumentException("id $id")
        }
    }
}
