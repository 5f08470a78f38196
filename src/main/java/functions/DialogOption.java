package functions;

/** What a picker dialog chose: year, month, day (SelectDateDialog) or hour, minute, second (SelectDateHmsDialog). */
public interface DialogOption {
    void onOption(int first, int second, int third);
}
