package app.privacy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The owner of a fragment's view models; 11: the fragment itself. */
class OwnerProvider(private val fragment: Fragment, private val id: Int) : () -> ViewModelStoreOwner {
    /**
     * Returns the fragment itself, so its view models live exactly as long as the fragment.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
