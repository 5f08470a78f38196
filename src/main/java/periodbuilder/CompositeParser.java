package periodbuilder;

import java.util.ArrayList;
import java.util.List;

/** Parses a run of elements one after the other. */
public class CompositeParser {
    public final List<Object> elements;

    public CompositeParser(List<Object> elements) {
        // This is a copy, so later appends to the caller's list don't change this parser.
        this.elements = new ArrayList<>(elements);
    }
}
