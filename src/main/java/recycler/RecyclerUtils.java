package recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Common set-up of the app's lists. */
public final class RecyclerUtils {
    private RecyclerUtils() {
    }

    /** Applies the given style to the list. */
    public static void setup(RecyclerView recyclerView, Function1<? super RecyclerView, Unit> style) {
        // Runs the style at once, on the caller's thread.
        style.invoke(recyclerView);
    }

    /** A list inside a scrolling page: it does not scroll by itself. */
    public static void applyStyle(RecyclerView recyclerView) {
        // The enclosing page does the scrolling, so the list does not start nested scrolls of its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /** The target page's tip list: see applyStyle. */
    public static void init(RecyclerView recyclerView) {
        applyStyle(recyclerView);
    }

    public static void addSpacing(RecyclerView recyclerView, RecyclerView.ItemDecoration spacing) {
        // Adds to any decorations already set. Call reset first when setting the list up again, or
        // the spacing doubles.
        recyclerView.addItemDecoration(spacing);
    }
}
