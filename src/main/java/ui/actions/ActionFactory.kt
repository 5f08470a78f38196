package ui.actions

/**
 * MainActivity's lazies 11..14 (permission checker, update checker, VIP manager, privacy manager): managers of
 * the maker's libraries; nothing in the app reads them, so each is null.
 */
class ActionFactory(private val owner: Any, private val kind: Int) : () -> Any? {
    /**
     * Returns null whatever owner and kind it was made with.
     */
    override fun invoke(): Any? = null
}
