package util

import android.view.View

/** Throttled clicks (clicks.ClickUtils) and showing or hiding a view. */
object ClickUtils {
    @JvmStatic
    fun setThrottledClickListener(interval: Long, view: View, action: (View) -> Unit) = clicks.ClickUtils.click(interval, view, action)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE frees the view's space in the layout, unlike INVISIBLE.
        view.visibility = View.GONE
    }
}
