/*
 * Collects the views of a BMI input screen: height and weight fields, male and female containers
 * with their select marks, the containers llStep1 and llStep2, and back, next, last-step and done
 * buttons. The constructor stores the thirteen views it receives with no lookup. Which step
 * container or which choice is shown is not tracked here, so callers drive it through these
 * fields.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class FragmentBmiHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnDone;
    public final ShapeTextView btnLastStep;
    public final ShapeTextView btnNextStep;
    public final EditText etHeight;
    public final EditText etWeight;
    public final ImageView ivBack;
    /**
     * ivFemaleSelect and ivMaleSelect are independent ImageViews, and nothing in the binding keeps
     * exactly one of them marked.
     */
    public final ImageView ivFemaleSelect;
    public final ImageView ivMaleSelect;
    public final LinearLayout llFemale;
    public final LinearLayout llMale;
    public final LinearLayout llStep1;
    public final LinearLayout llStep2;

    public FragmentBmiHomeBinding(ConstraintLayout rootView, ShapeTextView btnDone, ShapeTextView btnLastStep, ShapeTextView btnNextStep, EditText etHeight, EditText etWeight, ImageView ivBack, ImageView ivFemaleSelect, ImageView ivMaleSelect, LinearLayout llFemale, LinearLayout llMale, LinearLayout llStep1, LinearLayout llStep2) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnLastStep = btnLastStep;
        this.btnNextStep = btnNextStep;
        this.etHeight = etHeight;
        this.etWeight = etWeight;
        this.ivBack = ivBack;
        this.ivFemaleSelect = ivFemaleSelect;
        this.ivMaleSelect = ivMaleSelect;
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
