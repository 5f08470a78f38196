/*
 * Holds the views of an itinerary history screen: a LinearLayout root with a shape text button, an
 * image and a RecyclerView. All fields are set through the public constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class FragmentItineraryHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView btnClear;
    public final ImageView ivBack;
    public final RecyclerView rvList;

    /**
     * Stores the views without checks; the caller supplies non-null views of these exact types.
     */
    public FragmentItineraryHistoryBinding(LinearLayout rootView, ShapeTextView btnClear, ImageView ivBack, RecyclerView rvList) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.ivBack = ivBack;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
