package listener

import android.app.Activity
import android.view.View

/** Clicks of a screen: 20 goes back. */
class ActionListener(private val activity: Activity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Kinds other than 20 do nothing.
        when (kind) {
            20 -> activity.finish()
        }
    }
}
