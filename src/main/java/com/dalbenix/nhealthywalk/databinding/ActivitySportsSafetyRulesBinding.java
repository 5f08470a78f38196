/*
 * Holds the root LinearLayout and one ImageView of a screen layout, both handed in through the
 * constructor because the class has no inflate or bind factory; getRoot returns the stored root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySportsSafetyRulesBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imageView;

    public ActivitySportsSafetyRulesBinding(LinearLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
