// Stand-in for AndroidPicker's OptionWheelLayout (com.github.gzu-liyujiang.AndroidPicker, JitPack only): a wheel of
// text options, here a NumberPicker over the options' strings.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends FrameLayout {
    private final NumberPicker picker;
    private List<?> data = new ArrayList<>();
    private OnOptionSelectedListener listener;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        addView(picker);
        picker.setOnValueChangedListener((view, oldValue, newValue) -> {
            if (listener != null) {
                listener.onOptionSelected(newValue, data.get(newValue));
            }
        });
    }

    public void setData(List<?> options) {
        data = options;
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, labels.length - 1));
        picker.setDisplayedValues(labels.length == 0 ? null : labels);
    }

    /** Selects the option equal to value, or the option at that index when value is an index. */
    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index < 0 && value instanceof Integer && (Integer) value < data.size()) {
            index = (Integer) value;
        }
        if (index >= 0) {
            picker.setValue(index);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener onOptionSelectedListener) {
        listener = onOptionSelectedListener;
    }
}
