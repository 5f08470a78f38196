/*
 * Collects format elements into one list where each step appends a printer followed by a parser,
 * and each field step also records its formatter by field type. Digit limits and zero mode are
 * read when a field is appended, so later changes affect only later fields.
 */
package periodbuilder;

import java.util.ArrayList;
import java.util.List;

import period.PeriodFormatter;

/** Builds a period format from fields, affixes and separators, kept as printer/parser pairs. */
public class PeriodFormatterBuilder {
    public int minDigits;
    public int zeroMode;
    public int maxDigits;
    public List<Object> elements;
    public boolean rejectSigned;
    public boolean separatorPrefix;
    public FieldFormatter[] fieldFormatters;

    public void append(Object printer, Object parser) {
        // The printer always goes before the parser, so the last element is the parser of the
        // latest step.
        elements.add(printer);
        elements.add(parser);
    }

    public void appendField(int fieldType) {
        FieldFormatter field = new FieldFormatter(fieldType, minDigits, maxDigits, zeroMode);
        append(field, field);
        fieldFormatters[fieldType] = field;
    }

    /** The suffix of the field appended last. */
    public void appendSuffix(String text) {
        // After appendField the last element is that field's single shared formatter, so one
        // suffix serves both printing and parsing. After a literal, or on an empty list, this
        // throws.
        Object last = elements.isEmpty() ? null : elements.get(elements.size() - 1);
        if (!(last instanceof FieldFormatter)) {
            throw new IllegalStateException("No field to apply suffix to");
        }
        ((FieldFormatter) last).suffix = new FieldAffix(text);
    }

    public static Object[] createComposite(List<Object> elements) {
        return new Object[]{new CompositePrinter(elements), new CompositeParser(elements)};
    }

    public static PeriodFormatter toFormatter(List<Object> elements, boolean rejectSigned, boolean separatorPrefix) {
        // The list is copied, so later appends leave the formatter unchanged.
        return new PeriodFormatter(new ArrayList<>(elements), rejectSigned, separatorPrefix);
    }
}
