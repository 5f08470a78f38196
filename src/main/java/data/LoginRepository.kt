package data

import app.net.ApiResult
import com.hncj.android.repository.LocalServer
import kotlinx.coroutines.CancellationException

/** The account calls of the login pages, made through the request executor. */
class LoginRepository {
    /**
     * Fetched on every read, not kept.
     */
    val server: LocalServer get() = LocalServer.get()
    /**
     * The executor is made on first use; Kotlin's lazy is synchronized by default.
     */
    val requestExecutor = lazy { RequestExecutor() }
}

/** Runs a server call and wraps its answer, transformed, or its error; the fallback sees the error first. */
class RequestExecutor {
    suspend fun <T, R> execute(call: suspend () -> T, fallback: ((Throwable) -> Unit)? = null, transform: (T) -> R): ApiResult<R> =
        try {
            ApiResult.Success(transform(call()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fallback?.invoke(e)
            ApiResult.Failure(e)
        }
}
