/*
 * Holds a ShapeTextView, a back ImageView and a RelativeLayout together with their
 * ConstraintLayout root. The views arrive through the constructor rather than being looked up, and
 * getRoot returns the root for display.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** View binding of layout activity_logoff (the AGP-generated form). */
public final class ActivityLogoffBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnConfirm;
    public final ImageView ivBack;
    public final RelativeLayout rlTop;

    /**
     * References are stored as passed, with no null checks.
     */
    public ActivityLogoffBinding(ConstraintLayout rootView, ShapeTextView btnConfirm, ImageView ivBack, RelativeLayout rlTop) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
