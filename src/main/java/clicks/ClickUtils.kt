package clicks

import android.os.SystemClock
import android.view.View

/** Click listeners that drop a click coming within the interval (ms) of the last one taken. */
object ClickUtils {
    @JvmStatic
    fun click(interval: Long, view: View, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= interval) {
                last = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) = click(500L, view) { listener.onClick(it) }

    @JvmStatic
    fun debounceClick(interval: Long, view: View, action: (View) -> Unit) = click(interval, view, action)
}
