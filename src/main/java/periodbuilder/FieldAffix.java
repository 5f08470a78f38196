package periodbuilder;

import java.util.Set;

/** A fixed text printed before or after a period field, such as the "Y" after the years. */
public class FieldAffix {
    public final String text;

    public FieldAffix(String text) {
        // The text is final, so an affix stays the same once attached to a field.
        this.text = text;
    }

    /** Resolves clashes with the other fields' affixes; a fixed text has none to resolve. */
    public void finish(Set<FieldAffix> otherAffixes) {
    }
}
