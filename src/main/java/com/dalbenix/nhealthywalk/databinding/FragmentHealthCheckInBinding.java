/*
 * Holds a check-in screen's views: a ShapeLinearLayout check-in button, previous and next month
 * buttons, a Miui10Calendar, a status View, and labels for continuous days, date and total days.
 * The public constructor stores them unchecked. Nothing here links btnLastMonth or btnNextMonth to
 * miui10Calendar or fills the day labels.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.necer.calendar.Miui10Calendar;

public final class FragmentHealthCheckInBinding implements ViewBinding {
    /**
     * Private while the other fields are public, so the NestedScrollView root is reached only
     * through getRoot.
     */
    private final NestedScrollView rootView;
    public final ShapeLinearLayout btnCheckIn;
    public final ImageView btnLastMonth;
    public final ImageView btnNextMonth;
    public final Miui10Calendar miui10Calendar;
    public final View statusView;
    public final TextView tvContinuousDays;
    public final TextView tvDate;
    public final TextView tvTotalDays;

    public FragmentHealthCheckInBinding(NestedScrollView rootView, ShapeLinearLayout btnCheckIn, ImageView btnLastMonth,
            ImageView btnNextMonth, Miui10Calendar miui10Calendar, View statusView, TextView tvContinuousDays,
            TextView tvDate, TextView tvTotalDays) {
        this.rootView = rootView;
        this.btnCheckIn = btnCheckIn;
        this.btnLastMonth = btnLastMonth;
        this.btnNextMonth = btnNextMonth;
        this.miui10Calendar = miui10Calendar;
        this.statusView = statusView;
        this.tvContinuousDays = tvContinuousDays;
        this.tvDate = tvDate;
        this.tvTotalDays = tvTotalDays;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
