package waterpage;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The drink list's style on the happy-water page: it scrolls with the page. */
public final class RecyclerViewStyle implements Function1<RecyclerView, Unit> {
    public static final RecyclerViewStyle INSTANCE = new RecyclerViewStyle();

    @Override
    public Unit invoke(RecyclerView recyclerView) {
        // Off, so the list leaves scrolling to the enclosing scrolling parent instead of scrolling
        // by itself.
        recyclerView.setNestedScrollingEnabled(false);
        return Unit.INSTANCE;
    }
}
