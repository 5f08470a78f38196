/*
 * Serves as an (Any) -> Any callback for TabRecordFragment, where id selects the behaviour. With
 * id 0 it refreshes the ad container and ignores the argument. With any other id it treats the
 * argument as a View and starts an activity from the fragment, returning Unit either way.
 */
package ui.actions

import android.content.Intent
import android.view.View
import com.dalbenix.nhealthywalk.databinding.FragmentTabRecordBinding
import com.dalbenix.nhealthywalk.ui.TabRecordFragment
import com.dalbenix.nhealthywalk.ui.user.LoginActivity
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import ui.utils.ViewUtils

class ClickHandler(
    private val fragment: TabRecordFragment,
    private val id: Int
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        if (id == 0) {
            // The !! throws if the binding is null, so id 0 must only run while the fragment's
            // view exists.
            val binding = fragment.binding!! as FragmentTabRecordBinding
            val adContainer = binding.adContainer
            ViewUtils.update(adContainer)
        } else {
            val view = value as View
            onClick(view)
        }
        return Unit
    }

    private fun onClick(view: View) {
        val intent = when (id) {
            // Id 1 opens UserInfoActivity; every other nonzero id falls through to LoginActivity.
            1 -> Intent(fragment.activity, UserInfoActivity::class.java)
            else -> Intent(fragment.activity, LoginActivity::class.java)
        }
        fragment.startActivity(intent)
    }
}
