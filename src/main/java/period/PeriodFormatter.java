/*
 * Holds a finished period format's element list and its two flags exactly as given. The builder's
 * toFormatter passes it a copy of its list.
 */
package period;

import java.util.List;

/** A period format made of printer/parser pairs. */
public class PeriodFormatter {
    public final List<Object> elements;
    public final boolean rejectSigned;
    public final boolean separatorPrefix;

    public PeriodFormatter(List<Object> elements, boolean rejectSigned, boolean separatorPrefix) {
        this.elements = elements;
        this.rejectSigned = rejectSigned;
        this.separatorPrefix = separatorPrefix;
    }
}
