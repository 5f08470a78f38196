package periodbuilder;

/** A literal printed as is; the empty literal marks the start of a period format. */
public class LiteralElement {
    public final String text;

    public LiteralElement() {
        this("");
    }

    public LiteralElement(String text) {
        // The text is kept exactly as given, spaces included.
        this.text = text;
    }
}
