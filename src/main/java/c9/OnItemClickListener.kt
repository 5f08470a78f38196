package c9

import android.view.View

/** A tap on a list row, with the row's item. */
fun interface OnItemClickListener<T> {
    /**
     * As a fun interface, the listener can be given as a Kotlin lambda.
     */
    fun onItemClick(view: View, item: T)
}
