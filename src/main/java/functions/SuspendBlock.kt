package functions

import kotlin.coroutines.Continuation

/** A suspending block with a receiver, in its compiled form (receiver, continuation) -> result. */
typealias SuspendBlock = Function2<Any?, Continuation<Any?>, Any?>
