package ui.actions


class AdapterFactory(private val id: Int) : () -> Any {
    companion object {
        val ZERO = AdapterFactory(0)
        val ONE = AdapterFactory(1)
        val TWO = AdapterFactory(2)
        val THREE = AdapterFactory(3)
        @JvmField val ON_SHOW = ZERO
        @JvmField val ON_DISMISS = ONE
    }

    override fun invoke(): Any {
        return when (id) {
            0, 1, 2 -> Unit
            // 3 (THREE) named an all-records adapter that no screen of this build has; nothing uses THREE.
            else -> throw IllegalArgumentException("id $id")
        }
    }
}
