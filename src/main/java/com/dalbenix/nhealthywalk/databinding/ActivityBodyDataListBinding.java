/*
 * Bundles the views of a scrolling screen whose root is a NestedScrollView: a CardView, a back
 * ImageView and two RecyclerViews. The constructor is the only entry point and stores whatever
 * views it receives. getRoot returns the scroll view for display.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityBodyDataListBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CardView adContainer;
    public final ImageView ivBack;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;

    public ActivityBodyDataListBinding(NestedScrollView rootView, CardView adContainer, ImageView ivBack, RecyclerView recyclerView1, RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
