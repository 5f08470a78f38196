/*
 * Returns the user_tips_list string array from the application context's resources; the companion
 * holds a shared instance.
 */
package app.user.actions

import com.hnjm.jhealthywalk.R

class UserTipsProvider : () -> Array<String> {
    override fun invoke(): Array<String> {
        val context = utils.AppHelper.getAppContext()
        return context.resources.getStringArray(R.array.user_tips_list)
    }

    companion object {
        val instance = UserTipsProvider()
    }
}
