package appinfo

/** The app's own information. */
object AppInfo
