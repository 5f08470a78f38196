package app.net

/** The result of a server call as the repository hands it on: the data, or the error the call failed with. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * Failure has no data, so as ApiResult<Nothing> it fits any ApiResult<T> through covariance.
     */
    data class Failure(val error: Throwable) : ApiResult<Nothing>()
}
