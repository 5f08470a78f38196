/*
 * Wraps a layout rooted in a ConstraintLayout that has no child views bound by ID.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hnjm.jhealthywalk.R;

public final class ActivityStubBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityStubBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller must add getRoot to
     * a container; the cast throws ClassCastException if the layout's root is not a
     * ConstraintLayout.
     */
    public static ActivityStubBinding inflate(LayoutInflater inflater) {
        return new ActivityStubBinding((ConstraintLayout) inflater.inflate(R.layout.activity_stub, null, false));
    }
}
