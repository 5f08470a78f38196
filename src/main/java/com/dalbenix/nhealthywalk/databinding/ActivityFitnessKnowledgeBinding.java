/*
 * Pairs a ConstraintLayout root with a single back ImageView. The constructor stores both, and
 * getRoot returns the root for display.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFitnessKnowledgeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;

    /**
     * Nothing is checked, so both arguments are stored as given.
     */
    public ActivityFitnessKnowledgeBinding(ConstraintLayout rootView, ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
