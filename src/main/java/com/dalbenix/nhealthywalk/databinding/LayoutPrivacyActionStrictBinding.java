/*
 * Holds the views of the strict privacy action bar: a LinearLayout root, a shaped agree button, a
 * CheckBox and a privacy link text. Next to the default bar, it carries a CheckBox and has no
 * separate agree text. The constructor stores each view unchanged, and getRoot returns the private
 * root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShapeTextView btnAgree;
    public final CheckBox checkbox;
    public final TextView privacyLink;

    public LayoutPrivacyActionStrictBinding(LinearLayout rootView, ShapeTextView btnAgree, CheckBox checkbox,
                                            TextView privacyLink) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.checkbox = checkbox;
        this.privacyLink = privacyLink;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
