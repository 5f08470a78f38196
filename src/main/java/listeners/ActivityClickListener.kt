package listeners

import android.app.Activity
import android.view.View

/** Click actions on an activity's views: 17 goes back (closes the page). */
class ActivityClickListener(private val activity: Activity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            else -> activity.finish()
        }
    }
}
