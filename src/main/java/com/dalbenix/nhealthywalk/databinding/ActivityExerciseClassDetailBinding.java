/*
 * Keeps the views of a ConstraintLayout-rooted screen: two ImageViews, a RecyclerView, a plain
 * View and a TextView. The constructor stores each reference unchanged, and getRoot returns the
 * root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityExerciseClassDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivTopIcon;
    public final RecyclerView rvList;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View statusView;
    public final TextView tvTitle;

    public ActivityExerciseClassDetailBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivTopIcon, RecyclerView rvList, View statusView, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTopIcon = ivTopIcon;
        this.rvList = rvList;
        this.statusView = statusView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
