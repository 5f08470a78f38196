package ext

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale

/** A click that ignores repeats within interval ms. */
fun onClick(interval: Long, view: View, action: (View) -> Unit) = viewutil.ClickUtils.setThrottleClick(interval, view, action)

/**
 * The default interval is 500 ms. Taps repeated within the interval are dropped.
 */
fun View.click(interval: Long = 500L, action: (View) -> Unit) = viewutil.ClickUtils.setThrottleClick(interval, this, action)

fun View.gone() = viewutil.ClickUtils.gone(this)

fun View.visible() = viewutil.ClickUtils.show(this)

/** Date formats of the home pages. */
object DateFormats {
    // SimpleDateFormat is not thread-safe. Share this instance across threads only through
    // DateFormatUtils, which locks on it.
    val dayFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
}
