/*
 * Holds the views of the fragment_login_main layout: a LinearLayout root with two shape frame
 * layouts, a check box, a back image and a top frame. The fields are set once through the public
 * constructor and read directly by callers.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeFrameLayout;

/** View binding of layout fragment_login_main (the AGP-generated form). */
public final class FragmentLoginMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A shape frame layout, not a Button, so click handling is attached to this container view.
     */
    public final ShapeFrameLayout btnPhoneLogin;
    public final ShapeFrameLayout btnWechatLogin;
    public final CheckBox checkbox;
    public final ImageView ivBack;
    public final FrameLayout llTop;

    /**
     * Copies the arguments into the final fields; nothing is looked up or checked here.
     */
    public FragmentLoginMainBinding(LinearLayout rootView, ShapeFrameLayout btnPhoneLogin, ShapeFrameLayout btnWechatLogin, CheckBox checkbox, ImageView ivBack, FrameLayout llTop) {
        this.rootView = rootView;
        this.btnPhoneLogin = btnPhoneLogin;
        this.btnWechatLogin = btnWechatLogin;
        this.checkbox = checkbox;
        this.ivBack = ivBack;
        this.llTop = llTop;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
