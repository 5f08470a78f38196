// Stand-in for the maker's extra-info library (see ExtraInfoLayout): the coroutine that loads the project's entries
// and binds them. Its server cannot be had, so no entries are loaded.
package com.hncj.android.extrainfo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExtraInfoRequest(
    private val binder: ExtraInfoBinder,
    private val onClick: (ExtraInfoLayout.ExtraInfo) -> Unit,
    private val projectId: String,
    private val appClient: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = binder.bind(emptyList(), onClick)
}
