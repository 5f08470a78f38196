package helper

import androidx.activity.ComponentActivity
import fa.PermissionRequester

object PermissionHelper {
    /** Asks for the calendar permissions; granted or denied runs as the answer is. */
    @JvmStatic
    fun request(activity: ComponentActivity, denied: () -> Unit, granted: () -> Unit) {
        // Both calendar permissions are asked together; one result decides between granted and
        // denied.
        PermissionRequester(activity)
            .permissions(android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR)
            .request { if (it) granted() else denied() }
    }
}
