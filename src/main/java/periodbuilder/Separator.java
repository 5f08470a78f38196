package periodbuilder;

/** Separates the date fields from the time fields (the "T" of an ISO period). */
public class Separator {
    public final String text;

    public Separator() {
        this("T");
    }

    public Separator(String text) {
        this.text = text;
    }
}
