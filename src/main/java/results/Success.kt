package results

/** The outcome of a data call: [Success] with its data, or [Failure] with the error. */
sealed class ApiResult<out T>

class Success<out T>(val data: T) : ApiResult<T>()

class Failure(val error: Throwable) : ApiResult<Nothing>()
