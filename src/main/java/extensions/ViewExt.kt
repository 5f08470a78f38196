package extensions

import android.view.View
import viewutil.ClickUtils

/** The view is removed from the layout. */
fun View.gone() {
    // GONE frees the view's space, so its siblings move up. Use hide to keep the layout as it is.
    visibility = View.GONE
}

/** The view is hidden and keeps its space. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** A click that runs at most once per interval ms. */
fun safeClick(interval: Long, view: View, action: (View) -> Unit) = ClickUtils.throttleClick(interval, view, action)
