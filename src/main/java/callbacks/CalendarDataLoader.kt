package callbacks

import com.dalbenix.nhealthywalk.ui.main.HealthCheckInFragment
import com.dalbenix.nhealthywalk.ui.main.HealthCheckInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import kotlin.coroutines.Continuation

/** Loads the checked-in days and shows them on the check-in page. */
class CalendarDataLoader(private val fragment: HealthCheckInFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModelLazy.value as HealthCheckInViewModel
        // The days are read off the main thread, and showing them runs back on the caller's
        // context.
        val days = withContext(Dispatchers.IO) { viewModel.checkedDays() }
        showCheckIns(fragment, days)
    }
}

/** Marks the days on the calendar and shows the total and the run of days up to today (or yesterday). */
fun showCheckIns(fragment: HealthCheckInFragment, days: Collection<LocalDate>) {
    // When there is no binding, for example after the view is gone, nothing is shown.
    val binding = fragment.binding ?: return
    val adapter = fragment.calendarAdapterLazy.value as CalendarAdapter
    adapter.checkedDays.clear()
    adapter.checkedDays.addAll(days)
    var day = LocalDate.now()
    // If today is not checked in yet, the run is not broken and counting starts from yesterday.
    // For example, only yesterday and the day before give 2.
    if (day !in adapter.checkedDays) day = day.minusDays(1)
    var continuous = 0
    while (day in adapter.checkedDays) {
        continuous++
        day = day.minusDays(1)
    }
    binding.tvTotalDays.text = "累计打卡${days.size}天"
    binding.tvContinuousDays.text = "连续打卡${continuous}天"
    binding.miui10Calendar.refresh()
}
