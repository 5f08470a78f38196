/*
 * Holds a food screen's ConstraintLayout root, a RecyclerView and two ImageViews named btnBmi and
 * btnFoodSign. The constructor stores them unchecked, and list adapters and click handlers are
 * attached by callers.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFoodBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBmi;
    public final ImageView btnFoodSign;
    public final RecyclerView recyclerView;

    public FragmentFoodBinding(ConstraintLayout rootView, ImageView btnBmi, ImageView btnFoodSign, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnBmi = btnBmi;
        this.btnFoodSign = btnFoodSign;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
