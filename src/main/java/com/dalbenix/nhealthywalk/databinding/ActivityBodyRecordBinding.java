/*
 * Carries two EditText fields, an ad FrameLayout, a back ImageView and a ShapeTextView of one
 * screen, with a ConstraintLayout root. Nothing here finds views: the constructor stores each
 * reference as passed, and getRoot returns the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** View binding of layout activity_body_record (the AGP-generated form). */
public final class ActivityBodyRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText etHeight;
    public final EditText etWeight;
    public final FrameLayout flAd;
    public final ImageView ivBack;
    public final ShapeTextView stvStartBmi;

    /**
     * Arguments are stored without checks, so the caller must pass views taken from the same
     * inflated layout.
     */
    public ActivityBodyRecordBinding(ConstraintLayout rootView, EditText etHeight, EditText etWeight, FrameLayout flAd, ImageView ivBack, ShapeTextView stvStartBmi) {
        this.rootView = rootView;
        this.etHeight = etHeight;
        this.etWeight = etWeight;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.stvStartBmi = stvStartBmi;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
