/*
 * Keeps a ShapeTextView, a back ImageView and the LinearLayout root of one screen. The constructor
 * stores them as given, and getRoot returns the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** View binding of layout activity_contact_service (the AGP-generated form). */
public final class ActivityContactServiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView confirm;
    public final ImageView ivBack;

    /**
     * Each argument is stored unchecked, so a null stays null.
     */
    public ActivityContactServiceBinding(LinearLayout rootView, ShapeTextView confirm, ImageView ivBack) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.ivBack = ivBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
