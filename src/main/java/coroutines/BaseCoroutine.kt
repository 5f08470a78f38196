package coroutines

import kotlin.coroutines.Continuation

/** A coroutine's continuation, as SpUtils.launchAndResume takes it. */
typealias BaseCoroutine = Continuation<Any?>
