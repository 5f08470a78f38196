package common;

/** Date patterns of the water pages. */
public final class DateFormats {
    /**
     * The same patterns as DateUtils' DATE_FORMAT and TIME_FORMAT.
     */
    public static final String dayFormat = "yyyy-MM-dd";
    public static final String timeFormat = "HH:mm";

    private DateFormats() {
    }
}
