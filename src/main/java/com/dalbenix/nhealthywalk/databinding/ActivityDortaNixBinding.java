/*
 * Groups the views of a screen whose root is a LinearLayoutCompat: an ad FrameLayout, a back
 * ImageView, a LineChart from MPAndroidChart, a RelativeLayout and three TextViews. The views are
 * passed to the constructor rather than found, and getRoot returns the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityDortaNixBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final FrameLayout adContainer;
    public final ImageView ivBack;
    public final LineChart lineChart;
    public final RelativeLayout rlTop;
    public final TextView tvCalories;
    public final TextView tvStep;
    public final TextView tvTargetStep;

    /**
     * Every field is final and set only here, so replacing a view means building a new binding.
     */
    public ActivityDortaNixBinding(LinearLayoutCompat rootView, FrameLayout adContainer, ImageView ivBack, LineChart lineChart, RelativeLayout rlTop, TextView tvCalories, TextView tvStep, TextView tvTargetStep) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.lineChart = lineChart;
        this.rlTop = rlTop;
        this.tvCalories = tvCalories;
        this.tvStep = tvStep;
        this.tvTargetStep = tvTargetStep;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
