package ui.actions

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity
import kotlinx.coroutines.flow.collectLatest

class PlaceholderCollector(private val activity: PlaceholderActivity) {
    suspend fun collect() {
        activity.viewModel.value.eventFlow.collectLatest(collectPlaceholderEvents(activity))
    }
}
