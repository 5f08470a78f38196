package x4

import android.os.SystemClock
import android.view.View

/** View helpers: clicks that ignore repeats within a window, and showing or hiding. */
object ClickUtils {
    @JvmStatic
    fun setThrottleClick(windowMs: Long, view: View, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= windowMs) {
                last = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun onThrottledClick(windowMs: Long, view: View, action: (View) -> Unit) = setThrottleClick(windowMs, view, action)

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A click that ignores repeats within 500 ms. */
    @JvmStatic
    fun onSingleClick(view: View, action: (View) -> Unit) = setThrottleClick(500L, view, action)

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }
}
