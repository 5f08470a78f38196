package w4;

/** The kinds of rows of a list with ad rows: a data row or an ad row. */
public enum ItemType {
    ITEM_DATA,
    /**
     * Ordinals 0 and 1 follow declaration order; reordering changes them.
     */
    ITEM_AD
}
