/*
 * Holds a date-picking dialog's FrameLayout root, its DateWheelLayout picker and two ShapeTextView
 * buttons, btnBackToday and btnConfirm. The constructor only assigns fields. Nothing here tracks a
 * selection, so reading or setting the chosen date goes through datePicker itself.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogSelectDateBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShapeTextView btnBackToday;
    public final ShapeTextView btnConfirm;
    public final DateWheelLayout datePicker;

    public DialogSelectDateBinding(FrameLayout rootView, ShapeTextView btnBackToday, ShapeTextView btnConfirm, DateWheelLayout datePicker) {
        this.rootView = rootView;
        this.btnBackToday = btnBackToday;
        this.btnConfirm = btnConfirm;
        this.datePicker = datePicker;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
