/*
 * Turns the date wheel picker's numbers into labels by appending a unit character, so year 2024
 * shows as 2024年, month 5 as 5月 and day 3 as 3日. Values are not padded, so 5 stays 5月 rather than
 * 05月.
 */
package formatters;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

/** Wheel texts of the date dialog (1): "2024年", "5月", "3日". */
public final class WheelDateFormatter implements DateFormatter {
    private final int kind;

    public WheelDateFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return month + "月";
    }

    @Override
    public String formatDay(int day) {
        return day + "日";
    }
}
