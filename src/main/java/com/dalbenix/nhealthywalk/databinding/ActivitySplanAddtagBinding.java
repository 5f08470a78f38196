/*
 * Holds a CardView, an AppCompatEditText and a back ImageView together with their ConstraintLayout
 * root. The constructor stores them unchanged, and getRoot returns the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplanAddtagBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView adContainer;
    public final AppCompatEditText etTag;
    public final ImageView ivBack;

    /**
     * No view is looked up here, so the caller must already hold every reference.
     */
    public ActivitySplanAddtagBinding(ConstraintLayout rootView, CardView adContainer, AppCompatEditText etTag, ImageView ivBack) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.etTag = etTag;
        this.ivBack = ivBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
