package lazyinit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dalbenix.nhealthywalk.ui.main.StepViewModel

/** The owner of a fragment's view models; 23 and 24: the fragment itself. */
class OwnerSupplier(private val fragment: Fragment, private val id: Int) : () -> ViewModelStoreOwner {
    /**
     * The fragment is the owner, so its view models live with the fragment, not its activity.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}

/** A home's view model from its owner; 21 and 22: its StepViewModel. */
class ViewModelInitializer(private val fragment: Fragment, private val owner: OwnerSupplier, private val id: Int) : () -> ViewModel {
    /**
     * The same owner returns the same StepViewModel instance on each call.
     */
    override fun invoke(): ViewModel = ViewModelProvider(owner())[StepViewModel::class.java]
}
