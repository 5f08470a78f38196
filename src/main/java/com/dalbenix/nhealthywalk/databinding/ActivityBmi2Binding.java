/*
 * Keeps one final reference per view of a layout with two icons, a shaped panel and several text
 * views. The constructor only stores what it is given, and getRoot returns the ConstraintLayout
 * root to use as content.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;

/** View binding of layout activity_bmi2 (the AGP-generated form). */
public final class ActivityBmi2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final ShapeLinearLayout llShape;
    public final TextView mustBmiDataTv;
    public final TextView mustHeight;
    public final TextView mustWeight;
    public final TextView tvTips;
    public final TextView tvTips2;

    /**
     * Many parameters share the TextView type, so a wrong order still compiles; for example,
     * swapping tvTips and tvTips2 makes each field point at the other view.
     */
    public ActivityBmi2Binding(ConstraintLayout rootView, ImageView ivBack, ImageView ivRight, ShapeLinearLayout llShape, TextView mustBmiDataTv, TextView mustHeight, TextView mustWeight, TextView tvTips, TextView tvTips2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llShape = llShape;
        this.mustBmiDataTv = mustBmiDataTv;
        this.mustHeight = mustHeight;
        this.mustWeight = mustWeight;
        this.tvTips = tvTips;
        this.tvTips2 = tvTips2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
