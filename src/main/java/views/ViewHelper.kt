package views

import android.view.ViewGroup

object ViewHelper {
    /** Empties an ad container once its ad is closed. */
    @JvmStatic
    fun clear(container: ViewGroup) = container.removeAllViews()
}
