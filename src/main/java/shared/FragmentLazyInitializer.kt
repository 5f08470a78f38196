package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel

/** Activity-scoped lazy view models of the login pages (4, 5, 6): the LoginViewModel they share. */
class FragmentLazyInitializer(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
    private val id: Int,
) : () -> LoginViewModel {
    /**
     * Kept in the owner's store, so the login fragments share one instance. It is created only
     * when none exists yet.
     */
    override fun invoke(): LoginViewModel = ViewModelProvider(owner())[LoginViewModel::class.java]
}
