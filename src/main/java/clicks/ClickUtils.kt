package clicks

import android.view.View

/** Click listeners that drop a click coming within the interval (ms) of the last one taken (utils.ClickUtils). */
object ClickUtils {
    @JvmStatic
    fun click(interval: Long, view: View, action: (View) -> Unit) = utils.ClickUtils.throttleClick(interval, view, action)

    /**
     * A 500 ms window: a tap within half a second of the last one taken is dropped.
     */
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) = click(500L, view) { listener.onClick(it) }

    @JvmStatic
    fun debounceClick(interval: Long, view: View, action: (View) -> Unit) = click(interval, view, action)
}
