package provider

/** A source of the app's configuration. */
interface ConfigProvider
