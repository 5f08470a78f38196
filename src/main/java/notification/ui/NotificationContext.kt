/*
 * Wraps a Context and fetches the system NotificationManager once, when the wrapper is
 * constructed.
 */
package notification.ui

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper

class NotificationContext(base: Context) : ContextWrapper(base) {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
