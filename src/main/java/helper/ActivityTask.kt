package helper

import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.bumptech.glide.c
import com.hnjm.jhealthywalk.R

/** Saves the customer-service QR code to the gallery. */
class ActivityTask(private val activity: Activity) {
    fun run() {
        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.image_customer_qrcode)
        val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "Image_" + System.currentTimeMillis(), null)
        c.D(activity, if (uri != null) "图片已保存" else "图片保存失败", 0L, null, 14)
    }
}
