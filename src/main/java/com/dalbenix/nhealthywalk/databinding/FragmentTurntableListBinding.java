/*
 * Binds a turntable list screen under a ConstraintLayout: a shaped confirm button, a back image,
 * seven numbered FrameLayouts and seven numbered ivSelect images. The constructor takes all
 * seventeen views ready-made and stores them unchanged, and getRoot returns the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class FragmentTurntableListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnConfirm;
    /**
     * fl1 to fl7 share their numbers with ivSelect1 to ivSelect7. They are separate fields rather
     * than an array, so code that walks them must name all seven.
     */
    public final FrameLayout fl1;
    public final FrameLayout fl2;
    public final FrameLayout fl3;
    public final FrameLayout fl4;
    public final FrameLayout fl5;
    public final FrameLayout fl6;
    public final FrameLayout fl7;
    public final ImageView ivBack;
    public final ImageView ivSelect1;
    public final ImageView ivSelect2;
    public final ImageView ivSelect3;
    public final ImageView ivSelect4;
    public final ImageView ivSelect5;
    public final ImageView ivSelect6;
    public final ImageView ivSelect7;

    /**
     * All seven FrameLayouts come first, then ivBack, then the seven images. Because many
     * parameters share a type, argument order is the only thing that keeps each field on its view.
     */
    public FragmentTurntableListBinding(ConstraintLayout rootView, ShapeTextView btnConfirm, FrameLayout fl1, FrameLayout fl2, FrameLayout fl3, FrameLayout fl4, FrameLayout fl5, FrameLayout fl6, FrameLayout fl7, ImageView ivBack, ImageView ivSelect1, ImageView ivSelect2, ImageView ivSelect3, ImageView ivSelect4, ImageView ivSelect5, ImageView ivSelect6, ImageView ivSelect7) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.fl1 = fl1;
        this.fl2 = fl2;
        this.fl3 = fl3;
        this.fl4 = fl4;
        this.fl5 = fl5;
        this.fl6 = fl6;
        this.fl7 = fl7;
        this.ivBack = ivBack;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.ivSelect4 = ivSelect4;
        this.ivSelect5 = ivSelect5;
        this.ivSelect6 = ivSelect6;
        this.ivSelect7 = ivSelect7;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
