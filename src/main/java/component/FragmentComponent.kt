package component

import repository.BaseRepository

/** A page that makes the repository its data comes through. */
interface FragmentComponent {
    /**
     * The page's data goes through the repository returned here.
     */
    fun createRepository(): BaseRepository
}
