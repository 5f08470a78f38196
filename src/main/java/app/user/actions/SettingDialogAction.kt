/*
 * Kind 0 saves an image to the gallery through AdBridge. Other kinds pass a new kind 0 instance to
 * runWithStoragePermission.
 */
package app.user.actions

import app.bridge.AdBridge
import com.dalbenix.nhealthywalk.ui.user.SettingFragment

class SettingDialogAction(private val fragment: SettingFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> AdBridge(fragment.requireActivity()).saveImageToGallery()
            else -> utils.StorageUtils.runWithStoragePermission(fragment, SettingDialogAction(fragment, 0))
        }
    }
}
