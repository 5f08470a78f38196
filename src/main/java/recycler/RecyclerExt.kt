package recycler

import androidx.recyclerview.widget.RecyclerView

/** Adds the decoration to the list. */
fun RecyclerView.decorate(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** Removes the list's decorations, so setting it up again does not stack them. */
fun RecyclerView.reset() {
    // Always index 0, because the rest shift down after each removal.
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
}
