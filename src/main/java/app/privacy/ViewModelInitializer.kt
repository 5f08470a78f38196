package app.privacy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalbenix.nhealthywalk.ui.main.HealthCheckInViewModel

/** A fragment's view model from its owner; 9: the check-in page's HealthCheckInViewModel. */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val owner: OwnerProvider,
    private val id: Int,
) : () -> ViewModel {
    /**
     * The owner is asked on each call. ViewModelProvider returns the same instance for the same
     * owner and class.
     */
    override fun invoke(): ViewModel = ViewModelProvider(owner())[HealthCheckInViewModel::class.java]
}
