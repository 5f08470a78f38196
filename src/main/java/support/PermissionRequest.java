/*
 * Collects permission names and asks for them through the activity's result registry. request
 * first checks each name. If all are already granted, the callback runs at once with them and
 * true, and no dialog is shown. Otherwise a RequestMultiplePermissions launcher is registered
 * under a fresh key and launched with every collected name. The launcher is unregistered in its
 * own result callback, and the callback then gets the names the result marks granted, plus whether
 * that count equals the number asked for.
 */
package support;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Asks for runtime permissions: request(callback) gets the granted permissions and whether all were granted,
 * at once when they already are.
 */
public final class PermissionRequest {
    /**
     * Shared by all instances, so each request registers under a key that no earlier request in
     * the process has used.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest(Fragment fragment) {
        // The fragment must be attached, because requireActivity throws otherwise.
        this(fragment.requireActivity());
    }

    public PermissionRequest permissions(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionRequest forPermission(String name) {
        return permissions(name);
    }

    public void request(Function2<? super List<String>, ? super Boolean, Unit> callback) {
        List<String> granted = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                granted.add(name);
            }
        }
        // With no names collected, both sizes are 0, so the callback gets an empty list and true.
        if (granted.size() == permissions.size()) {
            callback.invoke(granted, true);
            return;
        }
        // A one-element array lets the result lambda reach the launcher, which is only assigned
        // after register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry without a lifecycle owner means the launcher is not removed
        // automatically, so the callback unregisters it itself.
        launcher[0] = activity.getActivityResultRegistry().register("permission" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistered before the callback runs, so the key is freed whatever the
                    // callback does.
                    launcher[0].unregister();
                    List<String> allowed = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (entry.getValue()) {
                            allowed.add(entry.getKey());
                        }
                    }
                    // Only names that the result maps to true are counted as allowed.
                    callback.invoke(allowed, allowed.size() == permissions.size());
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
