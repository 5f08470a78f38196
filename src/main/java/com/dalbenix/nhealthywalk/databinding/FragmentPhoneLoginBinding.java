/*
 * Holds the views of the fragment_phone_login layout: a LinearLayout root with a shape text
 * button, a text button, two edit texts, a back image and a top frame. It is built only through
 * the public constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** View binding of layout fragment_phone_login (the AGP-generated form). */
public final class FragmentPhoneLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView btnLogin;
    public final TextView btnSendCode;
    public final EditText editPhone;
    public final EditText editVerifyCode;
    public final ImageView ivBack;
    public final FrameLayout llTop;

    /**
     * Copies the arguments into final fields without checks, so the caller must pass views from
     * the inflated layout.
     */
    public FragmentPhoneLoginBinding(LinearLayout rootView, ShapeTextView btnLogin, TextView btnSendCode, EditText editPhone, EditText editVerifyCode, ImageView ivBack, FrameLayout llTop) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
        this.editPhone = editPhone;
        this.editVerifyCode = editVerifyCode;
        this.ivBack = ivBack;
        this.llTop = llTop;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
