/*
 * Holds direct references to the views of a sport-center screen: a scrolling root, an ad
 * container, six image buttons and a top image. The public constructor takes every view ready-made
 * and does no lookup or null check, so each field is exactly what was passed in. getRoot hands
 * back the stored scroll view.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSportCenterBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout adContainer;
    public final ImageView btn1;
    public final ImageView btn2;
    public final ImageView btn3;
    public final ImageView btn4;
    public final ImageView btn5;
    public final ImageView btn6;
    public final ImageView ivTop;

    public FragmentSportCenterBinding(NestedScrollView rootView, FrameLayout adContainer, ImageView btn1, ImageView btn2, ImageView btn3, ImageView btn4, ImageView btn5, ImageView btn6, ImageView ivTop) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.ivTop = ivTop;
    }

    /**
     * Returns NestedScrollView rather than plain View, so callers can use scroll methods without a
     * cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
