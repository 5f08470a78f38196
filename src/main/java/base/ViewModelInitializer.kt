/*
 * Supplies the PlaceholderViewModel for PlaceholderActivity when a lazy value is first read.
 */
package base

import androidx.lifecycle.ViewModelProvider
import com.dalbenix.nhealthywalk.ui.PlaceholderActivity
import com.dalbenix.nhealthywalk.ui.PlaceholderViewModel

/** View-model lazies of the base screens; 0: PlaceholderActivity's PlaceholderViewModel. */
class ViewModelInitializer(private val activity: PlaceholderActivity, private val id: Int) : () -> PlaceholderViewModel {
    /**
     * The provider is scoped to the activity, so it creates the view model on the first request
     * and returns that same instance afterwards.
     */
    override fun invoke(): PlaceholderViewModel = ViewModelProvider(activity)[PlaceholderViewModel::class.java]
}
