package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The activity that holds a fragment's activity-scoped view models (6, 7, 8: the login pages). */
class ActivityProvider(private val fragment: Fragment, private val id: Int) : () -> ViewModelStoreOwner {
    /**
     * Throws IllegalStateException when the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.requireActivity()
}
