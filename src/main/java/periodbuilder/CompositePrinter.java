package periodbuilder;

import java.util.ArrayList;
import java.util.List;

/** Prints a run of elements one after the other. */
public class CompositePrinter {
    public final List<Object> elements;

    public CompositePrinter(List<Object> elements) {
        // This is a copy, so later appends to the caller's list don't change this printer.
        this.elements = new ArrayList<>(elements);
    }
}
