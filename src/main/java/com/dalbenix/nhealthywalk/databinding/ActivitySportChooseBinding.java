/*
 * Holds direct references to the views of the sport-choose screen, so callers reach them through
 * fields instead of repeated lookups. The class only stores what its public constructor receives.
 * It neither inflates nor searches a layout, so every reference is the caller's to supply,
 * including any null. getRoot hands back rootView, the view a host would set as its content.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/** activity_sport_choose; the caller passes the root twice: as the binding's root and as rootLayout. */
public final class ActivitySportChooseBinding implements ViewBinding {
    public final ImageView iv1;
    public final ImageView ivBack;
    public final ImageView ivType;
    public final LinearLayout llContentTarget;
    public final TextView tvSetDistance;
    public final TextView tvTargetDistance;
    public final TextView tvTitle;
    public final CardView adContainer;
    public final ConstraintLayout rootView;
    /**
     * Kept as a field separate from rootView even though both are ConstraintLayout. getRoot never
     * reads it, so code that needs the root under this name uses the field directly.
     */
    public final ConstraintLayout rootLayout;
    public final ShapeLinearLayout llStartSport;
    public final ShapeTextView tvTypeFree;
    public final ShapeTextView tvTypeTarget;

    public ActivitySportChooseBinding(ImageView iv1, ImageView ivBack, ImageView ivType, LinearLayout llContentTarget,
            TextView tvSetDistance, TextView tvTargetDistance, TextView tvTitle, CardView adContainer,
            ConstraintLayout rootView, ConstraintLayout rootLayout, ShapeLinearLayout llStartSport,
            ShapeTextView tvTypeFree, ShapeTextView tvTypeTarget) {
        this.iv1 = iv1;
        this.ivBack = ivBack;
        this.ivType = ivType;
        this.llContentTarget = llContentTarget;
        this.tvSetDistance = tvSetDistance;
        this.tvTargetDistance = tvTargetDistance;
        this.tvTitle = tvTitle;
        this.adContainer = adContainer;
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.llStartSport = llStartSport;
        this.tvTypeFree = tvTypeFree;
        this.tvTypeTarget = tvTypeTarget;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
