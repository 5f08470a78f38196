// Stand-in for the runtime-permission helper library the app calls (XXPermissions-like), which no reachable
// registry serves: asks for the permissions through the activity's result registry and reports whether all
// were granted.
package fa;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionRequester {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Fragment fragment;
    private final ComponentActivity activity;
    private String[] permissions = new String[0];

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public PermissionRequester(ComponentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public PermissionRequester permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** callback gets true when every permission asked for was granted. */
    public void request(Function1<? super Boolean, Unit> callback) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = (activity != null ? activity : fragment.requireActivity()).getActivityResultRegistry().register(
                "fa.PermissionRequester#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    callback.invoke(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
