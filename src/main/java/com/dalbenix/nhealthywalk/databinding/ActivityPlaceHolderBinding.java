/*
 * Wraps only a ConstraintLayout root with no child views; the root is private and read through
 * getRoot.
 */
package com.dalbenix.nhealthywalk.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPlaceHolderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public ActivityPlaceHolderBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
