package c9

import android.view.View

/** A tap on a view inside a list row, with the row's item. */
fun interface OnItemChildClickListener {
    /**
     * view is the tapped child inside the row; item may be null.
     */
    fun onItemChildClick(view: View, item: Any?)
}
