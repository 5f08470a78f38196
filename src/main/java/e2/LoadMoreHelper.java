package e2;

/** The load-more state of a list with ad rows: who loads more, and whether a load is running (1) or done (0). */
public final class LoadMoreHelper {
    public Runnable loadMoreListener;
    public int loadStatus;

    /** A new list: no load is running. */
    public void reset() {
        // Clears any running load, so a new list can ask for its first load-more.
        loadStatus = 0;
    }

    /** After the list changed: a load that was asked for is done. */
    public void update() {
        // Only a running load (1) is marked done; any other state is left as it is.
        if (loadStatus == 1) {
            loadStatus = 0;
        }
    }
}
