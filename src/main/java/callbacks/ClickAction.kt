/*
 * Handles the check-in page's buttons. Action 3 records today through the view model and redraws
 * the marks and counts from the stored days. Any other action moves the calendar one month from
 * its middle page's date and then refreshes the month title.
 */
package callbacks

import android.view.View
import com.dalbenix.nhealthywalk.ui.main.HealthCheckInFragment
import com.dalbenix.nhealthywalk.ui.main.HealthCheckInViewModel
import org.joda.time.LocalDate

/** The check-in page's clicks: 0 last month, 1 next month, 3 check today in. */
class ClickAction(private val fragment: HealthCheckInFragment, private val id: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = fragment.binding
        if (id == 3) {
            val viewModel = fragment.viewModelLazy.value as HealthCheckInViewModel
            viewModel.checkIn(LocalDate.now())
            showCheckIns(fragment, viewModel.checkedDays())
            return
        }
        val pages = binding.miui10Calendar.currPagerDateList
        // Uses the middle entry of the current page's date list as the reference date for the
        // month jump.
        val middle = pages[pages.size / 2]
        // Goes back for id 0; every other id, not only 1, goes forward.
        binding.miui10Calendar.jumpDate(if (id == 0) middle.minusMonths(1) else middle.plusMonths(1))
        fragment.updateMonthTitle()
    }
}
