package w4;

/** One row of a list with ad rows: its kind and its data (a bean, or an AdPlaceholder). */
public final class TypedItem {
    public final ItemType type;
    /**
     * Object, so ad rows and list rows share one list; cast by type before use.
     */
    public final Object data;

    public TypedItem(ItemType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
