/*
 * Holds the views of the fragment_phone_and_wechat_login layout: a ConstraintLayout root with a
 * shape text button, a linear layout used as a second button and a check box. It also holds two
 * AppCompat edit texts, a back image, a compat top bar and two texts. Every field is set once
 * through the public constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** View binding of layout fragment_phone_and_wechat_login (the AGP-generated form). */
public final class FragmentPhoneAndWechatLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnLogin;
    public final LinearLayout btnWechatLogin;
    public final AppCompatCheckBox checkbox;
    /**
     * The two input fields are AppCompatEditText, so the layout must declare that class or a
     * subclass under these ids.
     */
    public final AppCompatEditText etCode;
    public final AppCompatEditText etPhone;
    public final ImageView ivBack;
    /**
     * A LinearLayoutCompat, unlike the plain FrameLayout that the other login holders use for
     * llTop.
     */
    public final LinearLayoutCompat llTop;
    public final TextView tvAgreement;
    public final TextView tvGetCode;

    /**
     * Assigns each view as given; nothing checks null values or whether the views belong to one
     * tree.
     */
    public FragmentPhoneAndWechatLoginBinding(ConstraintLayout rootView, ShapeTextView btnLogin, LinearLayout btnWechatLogin, AppCompatCheckBox checkbox, AppCompatEditText etCode, AppCompatEditText etPhone, ImageView ivBack, LinearLayoutCompat llTop, TextView tvAgreement, TextView tvGetCode) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnWechatLogin = btnWechatLogin;
        this.checkbox = checkbox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.tvAgreement = tvAgreement;
        this.tvGetCode = tvGetCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
