package common

import android.view.View
import androidx.fragment.app.Fragment

/** What follows an ad started from a view of a fragment: 4 (home tab's ad entry) hides the entry. */
class FragmentViewCallback(private val kind: Int, private val fragment: Fragment, private val view: View) : () -> Unit {
    override fun invoke() {
        // Any other kind does nothing.
        when (kind) {
            4 -> view.visibility = View.GONE
        }
    }
}
