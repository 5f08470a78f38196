/*
 * Wraps the water-knowledge screen's LinearLayout root and its back button. The public constructor
 * only stores the two views, with no lookup or null check.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWaterKnowledgeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;

    public ActivityWaterKnowledgeBinding(LinearLayout rootView, ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
