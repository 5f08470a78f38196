package ui.actions

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class PlaceholderCollector(private val activity: PlaceholderActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; invoking only collects.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // collectLatest cancels the handler still running for an earlier event once a newer event
        // arrives, and this suspends while the flow is active.
        activity.viewModel.value.eventFlow.collectLatest(collectPlaceholderEvents(activity))
    }
}

/** The host's events; nothing in the app sends one yet, so each is only received. */
fun collectPlaceholderEvents(activity: PlaceholderActivity): suspend (Any?) -> Unit = { }
