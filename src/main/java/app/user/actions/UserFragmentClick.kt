package app.user.actions

import android.content.Intent
import android.view.View
import com.dalbenix.nhealthywalk.ui.user.LoginActivity
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import dialog.AppDialogs
import dialog.DialogType
import views.ViewHelper

class UserFragmentClick(
    private val fragment: UserFragment,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The id picks the behaviour. Every id except 8 expects a View argument, and the cast
        // throws if it gets anything else.
        when (id) {
            // Ad callback: the argument is not a view
            8 -> ViewHelper.clear(fragment.binding.adContainer)
            else -> handleClick(p1 as View)
        }
    }

    private fun handleClick(view: View) {
        when (id) {
            2 -> {
                val context = fragment.requireContext()
                // The dialog's follow-up is UserFragmentAction with id 7.
                AppDialogs.showNoticeDialog(context, UserFragmentAction(fragment, 7), DialogType.USER_PAGE)
            }
            // Id 9 does nothing on purpose, so it must not fall through to the default click.
            9 -> Unit
            10 -> fragment.binding.ivHead.performClick()
            12 -> fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
            // Id 13 and any unknown id both forward the click to the nickname (login while logged out).
            13 -> fragment.binding.tvNikeName.performClick()
            else -> fragment.binding.tvNikeName.performClick()
        }
    }
}
