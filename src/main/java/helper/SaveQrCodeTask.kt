package helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.bridge.AdBridge

/** Saves the customer-service QR code to the gallery (app.bridge.AdBridge does it). */
class SaveQrCodeTask(private val activity: Activity) {
    /**
     * Throws ClassCastException if the activity is not a FragmentActivity.
     */
    fun run() = AdBridge(activity as FragmentActivity).saveImageToGallery()
}
