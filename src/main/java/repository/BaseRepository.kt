package repository

/** The base of the app's data repositories. */
open class BaseRepository
