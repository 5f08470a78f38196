package g4

import i4.UserStore

/** Lazy initializer of the user view model's store (id 27, the one used). */
class UserStoreInitializer(private val owner: Any, private val id: Int) : () -> Any {
    /**
     * Every call yields the same shared UserStore.instance.
     */
    override fun invoke(): Any = UserStore.instance
}
