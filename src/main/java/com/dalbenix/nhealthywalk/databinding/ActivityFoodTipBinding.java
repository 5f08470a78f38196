/*
 * Inflates activity_food_tip and binds nine required child views, a mix of plain and shape-library
 * layouts and text views. Both inflate overloads lead into bind, which resolves the views one by
 * one in a fixed order inside a labeled block and leaves it at the first null. Only when all nine
 * are found does it cast the root to ConstraintLayout and return the binding; otherwise control
 * drops to the throw, which names the missing id.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.hnjm.jhealthywalk.R;

public final class ActivityFoodTipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clBreath;
    public final ImageView ivBack;
    public final ImageView ivFood;
    public final ShapeConstraintLayout tipTop;
    public final ShapeTextView tv9;
    public final TextView tvContent;
    public final TextView tvFoodContent;
    public final TextView tvFoodTitle;
    public final TextView tvTitle;

    public ActivityFoodTipBinding(ConstraintLayout rootView, ConstraintLayout clBreath, ImageView ivBack, ImageView ivFood, ShapeConstraintLayout tipTop, ShapeTextView tv9, TextView tvContent, TextView tvFoodContent, TextView tvFoodTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.clBreath = clBreath;
        this.ivBack = ivBack;
        this.ivFood = ivFood;
        this.tipTop = tipTop;
        this.tv9 = tv9;
        this.tvContent = tvContent;
        this.tvFoodContent = tvFoodContent;
        this.tvFoodTitle = tvFoodTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFoodTipBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is neither attached nor given
        // LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityFoodTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, because LayoutInflater.inflate would return the
        // parent when attaching, and bind must receive the layout's own root; the parent only
        // shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_food_tip, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFoodTipBinding bind(View rootView) {
        // The first lookup replaces the starting 0 before any break, so the thrown message always
        // names a real layout id.
        int id = 0;
        missingId: {
            id = R.id.cl_breath;
            ConstraintLayout clBreath = ViewBindings.findChildViewById(rootView, id);
            if (clBreath == null) {
                // break skips the return and goes to the throw below, leaving id at the view that
                // failed.
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_food;
            ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
            if (ivFood == null) {
                break missingId;
            }
            id = R.id.tip_top;
            ShapeConstraintLayout tipTop = ViewBindings.findChildViewById(rootView, id);
            if (tipTop == null) {
                break missingId;
            }
            id = R.id.tv9;
            ShapeTextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_food_content;
            TextView tvFoodContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodContent == null) {
                break missingId;
            }
            id = R.id.tv_food_title;
            TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type raises
            // ClassCastException here.
            return new ActivityFoodTipBinding((ConstraintLayout) rootView, clBreath, ivBack, ivFood, tipTop, tv9, tvContent, tvFoodContent, tvFoodTitle, tvTitle);
        }
        // Example: if tv_food_title is absent, seven lookups succeed, id holds R.id.tv_food_title,
        // and the message ends with that name in package:id/tv_food_title form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
