package userlisteners

import android.content.Intent
import android.view.View
import com.dalbenix.nhealthywalk.ui.user.BmiActivity
import com.dalbenix.nhealthywalk.ui.user.BodyRecordActivity

/**
 * The body-data page's buttons: 0 back, 1 on to the BMI page with the height (cm) and weight (kg) entered; an empty,
 * unreadable or zero value is refused with a hint, as on the BMI form.
 */
class BodyRecordClickListener(private val activity: BodyRecordActivity, private val id: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // A blank or unreadable entry becomes 0.0, so the checks below refuse it along with
        // negatives.
        val height = activity.binding.etHeight.text.toString().trim().toDoubleOrNull() ?: 0.0
        val weight = activity.binding.etWeight.text.toString().trim().toDoubleOrNull() ?: 0.0
        when {
            // The back button is checked first, so it closes the page whatever the fields hold.
            id == 0 -> activity.finish()
            // Height is checked before weight, so only one hint shows per click.
            height <= 0 -> utils.UiUtils.toast(activity, "请输入正确的身高")
            weight <= 0 -> utils.UiUtils.toast(activity, "请输入正确的体重")
            else -> activity.startActivity(
                Intent(activity, BmiActivity::class.java).putExtra("height", height).putExtra("weight", weight)
            )
        }
    }
}
