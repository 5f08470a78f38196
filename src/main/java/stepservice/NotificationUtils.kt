package stepservice

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper

/** The step service's notification helper: its context and the notification manager. */
class NotificationUtils(base: Context) : ContextWrapper(base) {
    /**
     * Looked up once, at construction, through the wrapped base context.
     */
    val notificationManager: NotificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
