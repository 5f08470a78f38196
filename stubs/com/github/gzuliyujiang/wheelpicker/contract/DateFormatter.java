// Stands in for AndroidPicker's DateFormatter (the library is not served): the text of each wheel's value.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
