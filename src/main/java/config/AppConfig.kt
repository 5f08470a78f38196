package config

/** The app's identity on its server: the key that the agreement and privacy pages are addressed by. */
interface AppConfig {
    fun getAppKey(): String
}
