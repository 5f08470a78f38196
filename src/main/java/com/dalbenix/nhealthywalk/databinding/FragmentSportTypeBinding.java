/*
 * Keeps the views of a sport-type screen: a LinearLayout root, a right-hand image and one
 * RecyclerView. The constructor stores exactly what it receives, and getRoot returns the root
 * typed as LinearLayout, so callers need no cast.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSportTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivRight;
    public final RecyclerView recyclerView;

    public FragmentSportTypeBinding(LinearLayout rootView, ImageView ivRight, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
