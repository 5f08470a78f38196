/*
 * Shows a time picker dialog anchored at the bottom, built on BaseDialogFragment. inflateBinding
 * builds the binding from dialog_select_date_hms. initView configures the TimeWheelLayout with a
 * listener and a formatter built with this dialog, and wires cancel and confirm through
 * TimeDialogClickListener. formatTwoDigits is a public static helper that takes the dialog as an
 * argument.
 */
package com.dalbenix.nhealthywalk.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.TimeWheelListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import functions.DialogOption;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.DialogSelectDateHmsBinding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;

import timeformat.DialogTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import listeners.TimeDialogClickListener;

public final class SelectDateHmsDialog extends BaseDialogFragment<DialogSelectDateHmsBinding> {
    public static final int stable;

    public DialogOption timeCallback;

    static {
        stable = 0;
    }

    // Pads single-digit values with a leading zero.
    public static final String formatTwoDigits(SelectDateHmsDialog dialog, int hour) {
        // The dialog argument is only dereferenced through getClass, so passing null throws
        // NullPointerException. For hour 7 the result is "07", while 10 and 23 come back unchanged
        // as "10" and "23".
        dialog.getClass();
        return hour < 10 ? "0" + hour : String.valueOf(hour);
    }

    /**
     * The enter and exit animations use the bottom-sheet dialog styles to match the Gravity.BOTTOM
     * placement.
     */
    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final int getEnterAnimation() {
        return R.style.DialogEnterBottomSheet;
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final int getExitAnimation() {
        return R.style.DialogExitBottomSheet;
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final void loadData() {
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final void initView() {
        TimeWheelLayout timePicker = this.binding.timePicker;
        timePicker.setResetWhenLinkage(false);
        timePicker.setOnTimeSelectedListener(new TimeWheelListener(28));
        timePicker.setTimeFormatter(new DialogTimeFormatter(this, 1));
        TextView btnCancel = this.binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        // Cancel and confirm both use TimeDialogClickListener built with this dialog, with 0 for
        // cancel and 1 for confirm, registered through CommonUtils.
        CommonUtils.setThrottledClickListener(btnCancel, new TimeDialogClickListener(this, 0));
        TextView btnConfirm = this.binding.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        CommonUtils.setThrottledClickListener(btnConfirm, new TimeDialogClickListener(this, 1));
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final DialogSelectDateHmsBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_select_date_hms, null, false);
        // Lookups run in the order cancel, confirm, ll_top, time_picker, and id is advanced before
        // each one so a failure reports the first view not found.
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (btnConfirm != null) {
                id = R.id.ll_top;
                // ll_top is only checked for presence and is not stored in the binding, but a
                // missing ll_top still raises the exception.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_top) != null) {
                    id = R.id.time_picker;
                    TimeWheelLayout timePicker = (TimeWheelLayout) ViewBindings.findChildViewById(view, R.id.time_picker);
                    if (timePicker != null) {
                        // Here cancel and confirm are plain TextViews rather than ShapeTextViews,
                        // and the root must be a FrameLayout for the cast to succeed.
                        return new DialogSelectDateHmsBinding((FrameLayout) view, btnCancel, btnConfirm, timePicker);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
