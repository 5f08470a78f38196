/*
 * Holds the views of a target screen in a NestedScrollView: an ad container, image buttons for
 * adding water and for knowledge, a target row, two tip texts, a RecyclerView, four shaped panels
 * for calories, step, water and health tips, and value texts for calories, step and water. The
 * public constructor takes all fifteen views already found and stores them without checks, and
 * getRoot returns the scroll view.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;

public final class FragmentTargetBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout adContainer;
    public final ImageView btnAddWater;
    public final ImageView btnKnowledge;
    public final LinearLayout llTarget;
    public final TextView mustTipsAny;
    public final TextView mustTipsTv;
    public final RecyclerView recyclerView;
    /**
     * The three rl fields and slHealthTips share the ShapeLinearLayout type, so swapping their
     * constructor arguments would still compile and bind the wrong panel.
     */
    public final ShapeLinearLayout rlCalories;
    public final ShapeLinearLayout rlStep;
    public final ShapeLinearLayout rlWater;
    public final ShapeLinearLayout slHealthTips;
    public final TextView tvCalories;
    public final TextView tvStep;
    public final TextView tvWater;

    public FragmentTargetBinding(NestedScrollView rootView, FrameLayout adContainer, ImageView btnAddWater, ImageView btnKnowledge, LinearLayout llTarget, TextView mustTipsAny, TextView mustTipsTv, RecyclerView recyclerView, ShapeLinearLayout rlCalories, ShapeLinearLayout rlStep, ShapeLinearLayout rlWater, ShapeLinearLayout slHealthTips, TextView tvCalories, TextView tvStep, TextView tvWater) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnAddWater = btnAddWater;
        this.btnKnowledge = btnKnowledge;
        this.llTarget = llTarget;
        this.mustTipsAny = mustTipsAny;
        this.mustTipsTv = mustTipsTv;
        this.recyclerView = recyclerView;
        this.rlCalories = rlCalories;
        this.rlStep = rlStep;
        this.rlWater = rlWater;
        this.slHealthTips = slHealthTips;
        this.tvCalories = tvCalories;
        this.tvStep = tvStep;
        this.tvWater = tvWater;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
