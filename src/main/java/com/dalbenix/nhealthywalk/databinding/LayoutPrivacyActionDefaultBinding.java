/*
 * Holds the views of the default privacy action bar: a LinearLayout root, an agree text, a shaped
 * agree button and a privacy link text. The public constructor stores the views as given, and the
 * root field is private, read only through getRoot.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView agreeText;
    public final ShapeLinearLayout btnAgree;
    public final TextView privacyLink;

    public LayoutPrivacyActionDefaultBinding(LinearLayout rootView, TextView agreeText, ShapeLinearLayout btnAgree,
                                             TextView privacyLink) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.btnAgree = btnAgree;
        this.privacyLink = privacyLink;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
