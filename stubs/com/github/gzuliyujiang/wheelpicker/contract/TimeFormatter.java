// Stands in for AndroidPicker's TimeFormatter (the library is not served): the text of each wheel's value.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
