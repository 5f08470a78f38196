package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Common set-up of the history list: rows keep their size. */
public final class RecyclerViewHelper {
    private RecyclerViewHelper() {
    }

    public static void configure(RecyclerView recyclerView) {
        // Lets the list skip measuring itself when its rows change. This holds only while row
        // changes never alter the list's own size.
        recyclerView.setHasFixedSize(true);
    }
}
