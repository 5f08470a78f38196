package periodbuilder;

/** One period field (0 years .. 9 seconds) with its digit limits and affixes. */
public class FieldFormatter {
    public final int fieldType;
    public final int minDigits;
    public final int maxDigits;
    public final int zeroMode;
    /**
     * Both affixes are null until one is attached; appendSuffix sets the suffix.
     */
    public FieldAffix prefix;
    public FieldAffix suffix;

    /**
     * The digit limits and zero mode are taken from the builder when the field is appended.
     */
    public FieldFormatter(int fieldType, int minDigits, int maxDigits, int zeroMode) {
        this.fieldType = fieldType;
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        this.zeroMode = zeroMode;
    }
}
