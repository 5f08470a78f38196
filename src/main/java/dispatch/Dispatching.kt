package dispatch

import kotlin.coroutines.Continuation

/**
 * The value is always delivered as a success, so a failure cannot be passed through here.
 */
object Dispatching {
    /** Starts a created coroutine: resumes it with the given value (Unit for a fresh one). */
    @Suppress("UNCHECKED_CAST")
    fun resumeCancellableWith(continuation: Continuation<*>, value: Any?, onCancellation: ((Throwable) -> Unit)?) {
        (continuation as Continuation<Any?>).resumeWith(Result.success(value))
    }
}
