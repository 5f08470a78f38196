/*
 * Shows a date picker dialog anchored at the bottom, built on BaseDialogFragment. inflateBinding
 * builds the binding from dialog_select_date. initView then reads the current date into year,
 * month and day, gives the DateWheelLayout a range around it, and wires date selection,
 * back-to-today and confirm through listener objects that receive this dialog. dateCallback is a
 * public slot that holds a DialogOption.
 */
package com.dalbenix.nhealthywalk.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import listeners.ScreenListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import functions.DialogOption;

import com.allen.library.shape.ShapeTextView;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.DialogSelectDateBinding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;

import formatters.WheelDateFormatter;

import dates.CalendarDate;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import clicks.DismissClickListener;

import listeners.BackTodayClickListener;

public final class SelectDateDialog extends BaseDialogFragment<DialogSelectDateBinding> {
    public static final int stable;

    public DialogOption dateCallback;
    public int day;
    public int month;
    public int year;

    static {
        stable = 0;
    }

    /**
     * The enter and exit animations come from the bottom-sheet dialog styles, matching the bottom
     * gravity.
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
        // The dialog sits at the bottom of the window.
        return Gravity.BOTTOM;
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final void loadData() {
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final void initView() {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to store a month that counts from 1; in
        // March, get returns 2 and month becomes 3.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        this.year = year;
        this.month = month;
        this.day = day;
        // The picker bounds reach 20 years either side of the current year. For current year Y,
        // the start is January 1 of Y-20 and the end is December 31 of Y+20, covering 41 calendar
        // years.
        CalendarDate startDate = CalendarDate.of(year - 20, 1, 1);
        CalendarDate endDate = CalendarDate.of(year + 20, 12, 31);
        this.binding.datePicker.o(startDate, endDate, CalendarDate.today());
        this.binding.datePicker.setResetWhenLinkage(false);
        this.binding.datePicker.setOnDateSelectedListener(new ScreenListener(this, 12));
        this.binding.datePicker.setDateFormatter(new WheelDateFormatter(1));
        ShapeTextView btnBackToday = this.binding.btnBackToday;
        Intrinsics.checkNotNullExpressionValue(btnBackToday, "btnBackToday");
        // The back-to-today listener receives the year, month and day captured at the start of
        // initView, not values read at click time, so it uses the date from when the view was set
        // up.
        CommonUtils.setThrottledClickListener(btnBackToday, new BackTodayClickListener(this, year, month, day));
        ShapeTextView btnConfirm = this.binding.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        CommonUtils.setThrottledClickListener(btnConfirm, new DismissClickListener(this, 11));
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseDialogFragment
    public final DialogSelectDateBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_select_date, null, false);
        // Lookups go in the order back_today, confirm, date_picker, tv_title, and id tracks the
        // current one so the throw names the first absent view.
        int id = R.id.btn_back_today;
        ShapeTextView btnBackToday = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_back_today);
        if (btnBackToday != null) {
            id = R.id.btn_confirm;
            ShapeTextView btnConfirm = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (btnConfirm != null) {
                id = R.id.date_picker;
                DateWheelLayout datePicker = (DateWheelLayout) ViewBindings.findChildViewById(view, R.id.date_picker);
                if (datePicker != null) {
                    id = R.id.tv_title;
                    // tv_title is only checked for presence and is not passed to the binding, but
                    // if it is absent construction still stops with the exception.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                        // The root is cast to FrameLayout, so the layout's top element must be
                        // one.
                        return new DialogSelectDateBinding((FrameLayout) view, btnBackToday, btnConfirm, datePicker);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
