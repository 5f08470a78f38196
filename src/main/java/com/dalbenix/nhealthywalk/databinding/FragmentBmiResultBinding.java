/*
 * Holds a BMI result screen's views: labels for the BMI value, height, weight, result description
 * and result tip, a ShapeLinearLayout held as sllResult, and a back button. All eight are stored
 * as given by the public constructor. The class computes nothing, so callers format the BMI and
 * fill tvBmi themselves.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;

public final class FragmentBmiResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ShapeLinearLayout sllResult;
    public final TextView tvBmi;
    public final TextView tvHeight;
    public final TextView tvResultDesc;
    public final TextView tvResultTip;
    public final TextView tvWeight;

    public FragmentBmiResultBinding(ConstraintLayout rootView, ImageView ivBack, ShapeLinearLayout sllResult, TextView tvBmi, TextView tvHeight, TextView tvResultDesc, TextView tvResultTip, TextView tvWeight) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.sllResult = sllResult;
        this.tvBmi = tvBmi;
        this.tvHeight = tvHeight;
        this.tvResultDesc = tvResultDesc;
        this.tvResultTip = tvResultTip;
        this.tvWeight = tvWeight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
