/*
 * Turns the time wheel's numbers into labels for the picker library's TimeFormatter. Each value
 * passes through the dialog's formatTwoDigits and then gets its unit, for example 7 on the minute
 * wheel as 07分.
 */
package timeformat;

import com.dalbenix.nhealthywalk.dialog.SelectDateHmsDialog;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

/** Wheel texts of the time dialog (1): two digits with 时, 分, 秒. */
public final class DialogTimeFormatter implements TimeFormatter {
    private final SelectDateHmsDialog dialog;
    private final int kind;

    public DialogTimeFormatter(SelectDateHmsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public String formatHour(int hour) {
        return SelectDateHmsDialog.formatTwoDigits(dialog, hour) + "时";
    }

    @Override
    public String formatMinute(int minute) {
        return SelectDateHmsDialog.formatTwoDigits(dialog, minute) + "分";
    }

    @Override
    public String formatSecond(int second) {
        return SelectDateHmsDialog.formatTwoDigits(dialog, second) + "秒";
    }
}
