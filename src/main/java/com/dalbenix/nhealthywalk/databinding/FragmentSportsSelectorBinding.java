/*
 * Holds the views of a sport-selector screen inside a NestedScrollView: a CardView for ads, a
 * shaped target-content panel, a start image, two distance texts and two shaped texts, tvTypeFree
 * and tvTypeTarget. Every view is passed in ready-made through the constructor and kept in a
 * public final field, and getRoot returns the scroll view.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public final class FragmentSportsSelectorBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CardView adContainer;
    public final ShapeLinearLayout llContentTarget;
    public final ImageView llStartSport;
    public final TextView tvSetDistance;
    public final TextView tvTargetDistance;
    public final ShapeTextView tvTypeFree;
    public final ShapeTextView tvTypeTarget;

    public FragmentSportsSelectorBinding(NestedScrollView rootView, CardView adContainer, ShapeLinearLayout llContentTarget, ImageView llStartSport, TextView tvSetDistance, TextView tvTargetDistance, ShapeTextView tvTypeFree, ShapeTextView tvTypeTarget) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.llContentTarget = llContentTarget;
        // Stored as an ImageView whatever its ll prefix suggests, so code must treat it by its
        // declared type.
        this.llStartSport = llStartSport;
        this.tvSetDistance = tvSetDistance;
        this.tvTargetDistance = tvTargetDistance;
        this.tvTypeFree = tvTypeFree;
        this.tvTypeTarget = tvTypeTarget;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
