package utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's shared helpers: actions behind the storage permission, empty lists. */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static void runWithStoragePermission(Fragment fragment, Function0<Unit> action) {
        runWithStoragePermission(fragment.requireActivity(), action);
    }

    /** Runs the action when writing to shared storage is allowed, else asks for that permission. */
    public static void runWithStoragePermission(Activity activity, Function0<Unit> action) {
        // From Android Q on, the action runs without asking, as writing to shared storage there
        // needs no grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || CommonUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            action.invoke();
        } else {
            // The action does not run here; the caller must act again after the result for request
            // code 1.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public static boolean isEmpty(List<?> list) {
        // A null list counts as empty.
        return list == null || list.isEmpty();
    }
}
