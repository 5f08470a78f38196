package services

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object ServiceStarter {
    /** Starts a service that goes to the foreground (from Android O a plain start may be refused). */
    @JvmStatic
    fun startForeground(context: Context, intent: Intent) {
        // The started service must call startForeground soon after, or the system stops it.
        ContextCompat.startForegroundService(context, intent)
    }
}
