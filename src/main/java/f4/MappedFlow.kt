package f4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The session data mapped for the view model: 2 the user (null when logged out), 3 the flag. */
class MappedFlow(private val upstream: Flow<Map<String, *>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.map {
        when (kind) {
            // Kind 2 gives the parsed user, or null when none is stored. Any other kind gives the
            // flag, or false when it is unset.
            2 -> UserSession.userOf(it)
            else -> it[UserSession.FLAG] ?: false
        }
    }.collect(collector)
}
