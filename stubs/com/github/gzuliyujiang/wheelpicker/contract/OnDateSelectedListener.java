// Stands in for AndroidPicker's OnDateSelectedListener (the library is not served).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
