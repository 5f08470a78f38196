package config

/** The app's identity on its server: the key that the agreement and privacy pages are addressed by. */
interface AppConfig {
    fun getAppKey(): String

    /** The app's release channel ("005" shows the sport pages' health tips instead of the targets). */
    fun getChannel(): String
}
