package app.user.actions

import helper.ActivityTask
import com.dalbenix.nhealthywalk.ui.user.SettingFragment

class SettingDialogAction(private val fragment: SettingFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 saves the customer-service QR image to the gallery.
            0 -> ActivityTask(fragment.requireActivity()).run()
            else -> com.bumptech.glide.f.B(fragment, SettingDialogAction(fragment, 0))
        }
    }
}
