package provider

import repository.BaseRepository

/** Hands out the app's repository. */
object RepositoryProvider {
    /**
     * Each call builds a new repository; none is cached.
     */
    fun provide(): BaseRepository = BaseRepository()
}
