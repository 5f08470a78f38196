package result

/** The outcome of a server call: Success with its data, or Failure with the error. */
sealed class ApiResult<out T>

data class Success<out T>(val data: T) : ApiResult<T>()

/**
 * Typed Nothing, so a Failure fits any ApiResult<T>.
 */
data class Failure(val error: Throwable) : ApiResult<Nothing>()
