/*
 * Holds a dialog's LinearLayoutCompat root with its cancel and confirm ShapeTextView buttons. The
 * constructor stores them unchecked, and getRoot returns the root typed as LinearLayoutCompat.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class DialogItineraryDeleteConfirmBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ShapeTextView btnCancel;
    public final ShapeTextView btnConfirm;

    public DialogItineraryDeleteConfirmBinding(LinearLayoutCompat rootView, ShapeTextView btnCancel, ShapeTextView btnConfirm) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
