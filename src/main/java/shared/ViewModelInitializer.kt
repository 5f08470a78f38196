package shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel

/** Lazy view models of the screens, scoped to the activity: 4 LoginActivity's LoginViewModel. */
class ViewModelInitializer(private val activity: ComponentActivity, private val id: Int) : () -> LoginViewModel {
    /**
     * Kept in the activity's store: one instance across rotation, shared with fragments scoped to
     * this activity.
     */
    override fun invoke(): LoginViewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
}
