/*
 * Resets the date dialog to the day given at construction. The wheel picker's range becomes twenty
 * years either side of that year with that day selected, and the dialog's year, month and day
 * fields are set to match.
 */
package listeners;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.DialogSelectDateBinding;
import com.dalbenix.nhealthywalk.dialog.SelectDateDialog;

import dates.CalendarDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** "Back to today" of the date dialog: the wheels and the chosen day go back to today. */
public final class BackTodayClickListener implements Function1<View, Unit> {
    private final SelectDateDialog dialog;
    private final int year;
    private final int month;
    private final int day;

    public BackTodayClickListener(SelectDateDialog dialog, int year, int month, int day) {
        this.dialog = dialog;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * The range runs from January 1 of year minus 20 to December 31 of year plus 20; year 50 gives
     * 30 to 70.
     */
    @Override
    public Unit invoke(View view) {
        ((DialogSelectDateBinding) dialog.binding).datePicker.o(CalendarDate.of(year - 20, 1, 1),
                CalendarDate.of(year + 20, 12, 31), CalendarDate.of(year, month, day));
        // The wheels and these fields are set together, so they agree on the chosen day.
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return Unit.INSTANCE;
    }
}
