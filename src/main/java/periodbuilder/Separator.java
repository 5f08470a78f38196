package periodbuilder;

/** Separates the date fields from the time fields (the "T" of an ISO period), with the fields before it. */
public class Separator {
    public final String text;
    public final CompositePrinter beforePrinter;
    public final CompositeParser beforeParser;

    public Separator() {
        this("T");
    }

    public Separator(String text) {
        // With only a text given, there are no fields before the separator.
        this(text, null, null);
    }

    public Separator(CompositePrinter beforePrinter, CompositeParser beforeParser) {
        // Given only the fields before it, the separator's text is again "T".
        this("T", beforePrinter, beforeParser);
    }

    private Separator(String text, CompositePrinter beforePrinter, CompositeParser beforeParser) {
        this.text = text;
        this.beforePrinter = beforePrinter;
        this.beforeParser = beforeParser;
    }
}
