/*
 * Decodes a bundled QR drawable, writes it as a full-quality JPEG into the shared Pictures
 * collection, and shows a toast for success or failure. On Android Q and later, the image goes
 * through a MediaStore row that stays pending while its bytes are written. On older releases, it
 * is written straight into the public Pictures folder, and a broadcast asks the media scanner to
 * index it. Every step reaches the activity by casting the stored owner.
 */
package app.bridge;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;
import com.hnjm.jhealthywalk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Kind 27 of the callbacks class (the other kinds are in AdBridgeRoles): saves the customer-service QR image to the
 * gallery for the activity it holds.
 */
public final class AdBridge {

    public int kind;
    /**
     * Typed as Object but always a FragmentActivity, since the only constructor stores one, so the
     * casts below hold.
     */
    public final Object owner;

    public AdBridge(FragmentActivity fragmentActivity) {
        this.kind = 27;
        this.owner = fragmentActivity;
    }

    /**
     * Called only from the pre-Q branch, where a plain file write is not picked up by the gallery
     * until scanned.
     */
    public void scanMediaFile(File file) {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // The media scanner takes the file's own URI.
        intent.setData(Uri.fromFile(file));
        ((FragmentActivity) this.owner).sendBroadcast(intent);
    }

    public void saveImageToGallery() {
        Bitmap bitmap = BitmapFactory.decodeResource(((FragmentActivity) this.owner).getResources(), R.drawable.image_customer_qrcode);
        // Throws if decodeResource returned null, so an undecodable drawable stops the method
        // before any row or file is created.
        Intrinsics.checkNotNull(bitmap);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            // The millisecond timestamp gives two saves made moments apart different names.
            contentValues.put("_display_name", "Image_" + System.currentTimeMillis() + ".jpg");
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
            // A pending entry stays hidden from other apps until the update below sets the flag to
            // 0.
            contentValues.put("is_pending", (Integer) 1);
            ContentResolver contentResolver = ((FragmentActivity) this.owner).getContentResolver();
            // If insert returns null, nothing is written and no toast appears.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    OutputStream outputStream = contentResolver.openOutputStream(uri);
                    if (outputStream != null) {
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        } catch (Throwable th) {
                            // The stream is closed with the error attached, then the error is
                            // rethrown; an IOException lands in the catch below.
                            CommonUtils.closeFinally(outputStream, th);
                            throw th;
                        }
                        CommonUtils.closeFinally(outputStream, null);
                    }
                    // Clearing first makes the update send only is_pending = 0, leaving name, type
                    // and path as inserted.
                    contentValues.clear();
                    contentValues.put("is_pending", (Integer) 0);
                    contentResolver.update(uri, contentValues, null, null);
                    utils.UiUtils.toastThen((FragmentActivity) this.owner, "图片已保存", 0L, null, 14);
                } catch (IOException mediaStoreError) {
                    mediaStoreError.printStackTrace();
                    utils.UiUtils.toastThen((FragmentActivity) this.owner, "图片保存失败", 0L, null, 14);
                }
            }
        } else {
            // Pre-Q path: writes a file directly, with no MediaStore row.
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(externalStoragePublicDirectory, "Image_" + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    // Without this broadcast, the file would not appear in the gallery until a
                    // later scan.
                    scanMediaFile(file);
                    utils.UiUtils.toastThen((FragmentActivity) this.owner, "图片已保存", 0L, null, 14);
                } catch (Throwable th2) {
                    CommonUtils.closeFinally(fileOutputStream, th2);
                    throw th2;
                }
                CommonUtils.closeFinally(fileOutputStream, null);
            } catch (IOException fileError) {
                fileError.printStackTrace();
                utils.UiUtils.toastThen((FragmentActivity) this.owner, "图片保存失败", 0L, null, 14);
            }
        }
    }
}
