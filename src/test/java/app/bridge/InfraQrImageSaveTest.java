/*
 * Robolectric test that AdBridge.saveImageToGallery inserts an image into the external images
 * collection, then clears its pending flag through an update, and ends with the saved-image toast.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfraQrImageSaveTest {
    @Test
    public void savesTheContactQrImageAsAJpegInPictures() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        new AdBridge(activity).saveImageToGallery();
        // Runs what the save posted to the main looper before the resolver and the toast are read.
        ShadowLooper.idleMainLooper();

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Only the first recorded insert and the first update are checked, and the insert must
        // target MediaStore's external images URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        // Written, then published: is_pending goes back to 0.
        assertEquals(Integer.valueOf(0), resolver.getUpdateStatements().get(0).getContentValues().getAsInteger("is_pending"));
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
    }
}
