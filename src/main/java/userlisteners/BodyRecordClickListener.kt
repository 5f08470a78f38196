package userlisteners

import android.content.Intent
import android.view.View
import com.dalbenix.nhealthywalk.ui.user.BmiActivity
import com.dalbenix.nhealthywalk.ui.user.BodyRecordActivity

/** The body-data page's buttons: 0 back, 1 on to the BMI page. */
class BodyRecordClickListener(private val activity: BodyRecordActivity, private val id: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (id) {
            0 -> activity.finish()
            else -> activity.startActivity(Intent(activity, BmiActivity::class.java))
        }
    }
}
