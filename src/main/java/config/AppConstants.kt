package config

object AppConstants {
    /** The key under which the signed-in user's id is stored. */
    @JvmField
    val userIdKey = "userId"
}
