/*
 * Holds the sports-plan screen's views: a back button, a RecyclerView, a LinearLayout held as
 * llEmpty and two ShapeTextViews, stvAddPlan1 and stvAddPlan2. They are stored exactly as the
 * public constructor receives them. No lookup or validation happens here, and nothing ties llEmpty
 * to the list's contents, so callers switch their visibility themselves.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class ActivitySportsPlanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llEmpty;
    public final RecyclerView rcvList;
    public final ShapeTextView stvAddPlan1;
    public final ShapeTextView stvAddPlan2;

    public ActivitySportsPlanBinding(ConstraintLayout rootView, ImageView ivBack, LinearLayout llEmpty, RecyclerView rcvList, ShapeTextView stvAddPlan1, ShapeTextView stvAddPlan2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.rcvList = rcvList;
        this.stvAddPlan1 = stvAddPlan1;
        this.stvAddPlan2 = stvAddPlan2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
