package userlisteners

import android.content.Intent
import android.view.View
import com.dalbenix.nhealthywalk.databinding.ActivityBmi2Binding
import com.dalbenix.nhealthywalk.ui.user.BmiActivity
import com.dalbenix.nhealthywalk.ui.user.BodyRecordActivity

/** The BMI page's buttons: 0 (top right) and 1 (start) open the body-data input. */
class BmiViewClickListener(private val activity: BmiActivity, private val binding: ActivityBmi2Binding, private val id: Int) : (View) -> Unit {
    /**
     * Every instance, whatever its id, starts BodyRecordActivity with no extras.
     */
    override fun invoke(view: View) = activity.startActivity(Intent(activity, BodyRecordActivity::class.java))
}
