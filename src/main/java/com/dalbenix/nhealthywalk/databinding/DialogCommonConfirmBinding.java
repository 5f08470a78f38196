/*
 * Implements ViewBinding without any view fields or factory method, and its getRoot hands back
 * null.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCommonConfirmBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
