/*
 * A Kotlin object whose @JvmStatic functions Java callers use as static methods. Every
 * throttled-click alias funnels into throttleClick, so changing its timing rule changes them all.
 * setOnTouchListener in applyPressScale replaces any touch listener the view already had.
 */
package viewutil

import android.os.SystemClock
import android.view.View

/**
 * The sport screens' click and visibility helpers, under the names their files call them by: a click listener that
 * ignores a second click within the interval, and show (VISIBLE), hide (INVISIBLE), gone (GONE).
 */
object ClickUtils {
    @JvmStatic
    fun throttleClick(interval: Long, view: View, action: (View) -> Unit) {
        // last is captured per call, so each registration keeps its own timer. Zero marks "no
        // click yet", so the first click always fires.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime ignores wall-clock changes. With a 500 ms interval, clicks at 1000
            // and 1300 ms fire once, and a click at 1600 fires again because 600 ≥ 500.
            if (last == 0L || now - last >= interval) {
                last = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun setThrottledClick(interval: Long, view: View, action: (View) -> Unit) = throttleClick(interval, view, action)

    @JvmStatic
    fun onThrottledClick(interval: Long, view: View, action: (View) -> Unit) = throttleClick(interval, view, action)

    @JvmStatic
    fun setOnThrottledClick(interval: Long, view: View, action: (View) -> Unit) = throttleClick(interval, view, action)

    @JvmStatic
    fun setOnThrottleClick(interval: Long, view: View, action: (View) -> Unit) = throttleClick(interval, view, action)

    @JvmStatic
    fun setThrottleClick(interval: Long, view: View, action: (View) -> Unit) = throttleClick(interval, view, action)

    @JvmStatic
    fun setDebouncedClick(interval: Long, view: View, action: (View) -> Unit) = throttleClick(interval, view, action)

    @JvmStatic
    fun click(interval: Long, view: View, action: (View) -> Unit) = throttleClick(interval, view, action)

    /**
     * The aliases without an interval all use this 500 ms default.
     */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = throttleClick(500L, view, action)

    @JvmStatic
    fun clickWithDelay(delay: Long, clickView: View, action: (View) -> Unit) = throttleClick(delay, clickView, action)

    @JvmStatic
    fun click(view: View, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun setClick(view: View, action: (View) -> Unit) = setOnClick(view, action)

    /** Marks a button as ready to use. */
    @JvmStatic
    fun activate(view: View) {
        // Only the selected state changes, which drawables can show through a state_selected item.
        // Enabled and clickable are left as they were.
        view.isSelected = true
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        // Null counts as false, so both give GONE, never INVISIBLE.
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** The view shrinks to scale while pressed (the food page's rows). */
    @JvmStatic
    fun applyPressScale(view: View, scale: Float) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> { v.scaleX = scale; v.scaleY = scale }
                // CANCEL restores the scale too, so a press taken over by a scrolling parent does
                // not leave the row shrunk.
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> { v.scaleX = 1f; v.scaleY = 1f }
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }
}
