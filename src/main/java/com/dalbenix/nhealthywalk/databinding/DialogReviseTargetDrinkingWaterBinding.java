/*
 * Inflates the drinking-water target dialog and keeps its root, two ShapeTextView buttons and a
 * CustomWheelView, failing at once if any of the three children is absent. The constructor takes
 * views that were already found, in cancel, confirm, wheel order.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dalbenix.nhealthywalk.views.CustomWheelView;
import com.hnjm.jhealthywalk.R;

/**
 * The revise-target dialog: cancel, confirm and the wheel.
 */
public final class DialogReviseTargetDrinkingWaterBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvConfirm;

    public final CustomWheelView wheelView;

    /**
     * The unnamed parameters map by position: view becomes tvCancel and view2 becomes tvConfirm,
     * so swapping the arguments swaps the buttons.
     */
    public DialogReviseTargetDrinkingWaterBinding(LinearLayoutCompat rootView, ShapeTextView view, ShapeTextView view2, CustomWheelView wheelView) {
        this.rootView = rootView;
        this.tvCancel = view;
        this.tvConfirm = view2;
        this.wheelView = wheelView;
    }

    public static DialogReviseTargetDrinkingWaterBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_revise_target_drinking_water, null, false);
        // id always holds the ID being looked up, so when a lookup fails and control falls through
        // to the throw, the message names that view. For example, if tv_cancel is present but
        // tv_confirm is missing, the message names tv_confirm and wheel_view is never looked up.
        int id = R.id.tv_cancel;
        ShapeTextView tvCancel = ViewBindings.findChildViewById(root, id);
        if (tvCancel != null) {
            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(root, id);
            if (tvConfirm != null) {
                id = R.id.wheel_view;
                CustomWheelView wheelView = ViewBindings.findChildViewById(root, id);
                if (wheelView != null) {
                    return new DialogReviseTargetDrinkingWaterBinding((LinearLayoutCompat) root, tvCancel, tvConfirm, wheelView);
                }
            }
        }
        // getResourceName turns the numeric ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
