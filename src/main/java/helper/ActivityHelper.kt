package helper

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import utils.StorageUtils
import com.hnjm.jhealthywalk.R

/** Contact with customer service: its QR code, to be saved and scanned. */
class ActivityHelper(private val activity: Activity) {
    /** Shows the customer-service QR code, saved to the gallery on request (storage permission first). */
    fun open() = run(activity) { StorageUtils.runWithStoragePermission(activity) { SaveQrCodeTask(activity).run() } }

    companion object {
        const val TAG = "ActivityHelper"

        /** Shows the customer-service QR code; onSave runs on 保存二维码. */
        @JvmStatic
        fun run(activity: Activity, onSave: () -> Unit) {
            // A new ImageView is made on each call, since a view can sit in only one dialog.
            val qr = ImageView(activity)
            qr.setImageResource(R.drawable.image_customer_qrcode)
            // The 取消 button has no listener, so it only dismisses the dialog.
            AlertDialog.Builder(activity).setTitle("联系客服").setMessage("保存二维码，微信扫码添加客服")
                .setView(qr).setPositiveButton("保存二维码") { _, _ -> onSave() }.setNegativeButton("取消", null).show()
        }
    }
}
