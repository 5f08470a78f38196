package shared

import android.app.Activity
import android.view.View
import utils.StorageUtils
import helper.SaveQrCodeTask

/** Confirm buttons: 9 saves the customer-service QR code to the gallery (storage permission first). */
class ConfirmClickListener(private val activity: Activity, private val id: Int) : View.OnClickListener {
    /**
     * The save runs only after storage permission is granted.
     */
    override fun onClick(view: View) = StorageUtils.runWithStoragePermission(activity) { SaveQrCodeTask(activity).run() }
}
