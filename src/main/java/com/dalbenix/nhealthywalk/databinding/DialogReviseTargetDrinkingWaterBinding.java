package com.dalbenix.nhealthywalk.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.dalbenix.nhealthywalk.views.CustomWheelView;

/**
 * Of the constructor's views, only the root and the wheel view are kept as fields.
 */
public final class DialogReviseTargetDrinkingWaterBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final CustomWheelView wheelView;

    public DialogReviseTargetDrinkingWaterBinding(LinearLayoutCompat rootView, ShapeTextView view, ShapeTextView view2, CustomWheelView wheelView) {
        this.rootView = rootView;
        this.wheelView = wheelView;
    }

    /**
     * Returns the LinearLayoutCompat given to the constructor.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
