package flow

import kotlinx.coroutines.flow.FlowCollector

/** A collector that stands for a failed downstream: emitting to it throws its error. */
class FailingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The first emit throws, which ends the upstream's collect with this error.
        throw error
    }
}
