/*
 * Shared spacing decorations for the breathing record lists; each pads all four sides of every
 * item by its dp value.
 */
package breathrecord

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The spacing of the breathing record lists (dp around each item). */
object RecordDecorations {
    val TOTAL: RecyclerView.ItemDecoration = Spacing(4)
    val ALL: RecyclerView.ItemDecoration = Spacing(6)
    val INNER: RecyclerView.ItemDecoration = Spacing(4)

    private class Spacing(private val dp: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Converts dp to pixels on every layout pass rather than once at construction.
            val px = utils.UiUtils.dpToPx(dp)
            outRect.set(px, px, px, px)
        }
    }
}
