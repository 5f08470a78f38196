/*
 * Holds a time-picking dialog: a FrameLayout root, a TimeWheelLayout picker, and plain TextView
 * cancel and confirm buttons. The public constructor sets the fields once without checks. No
 * selected time is cached here, so callers read it from timePicker.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public final class DialogSelectDateHmsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final TimeWheelLayout timePicker;

    public DialogSelectDateHmsBinding(FrameLayout rootView, TextView btnCancel, TextView btnConfirm, TimeWheelLayout timePicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.timePicker = timePicker;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
