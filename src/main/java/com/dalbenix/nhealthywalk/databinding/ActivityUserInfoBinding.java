/*
 * Inflates or wraps the user-info layout and resolves ivHead, the back button and three text views
 * through one helper that fails on any absent id. bind is where the lookup happens, and inflate
 * simply feeds it a fresh root without a parent. The public constructor stores whatever it is
 * handed.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hnjm.jhealthywalk.R;

/** View binding of layout activity_user_info (the AGP-generated form). */
public final class ActivityUserInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageFilterView ivHead;
    public final ImageView ivBack;
    public final TextView tvNickName;
    public final TextView tvSave;
    public final TextView tvSwitch;

    public ActivityUserInfoBinding(LinearLayout rootView, ImageFilterView ivHead, ImageView ivBack, TextView tvNickName, TextView tvSave, TextView tvSwitch) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivBack = ivBack;
        this.tvNickName = tvNickName;
        this.tvSave = tvSave;
        this.tvSwitch = tvSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_user_info, null, false));
    }

    public static ActivityUserInfoBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the root cast runs first. If several ids are
        // missing, the exception names the first in the order iv_head, iv_back, tv_nick_name,
        // tv_save, tv_switch.
        return new ActivityUserInfoBinding((LinearLayout) rootView, required(rootView, R.id.iv_head), required(rootView, R.id.iv_back), required(rootView, R.id.tv_nick_name), required(rootView, R.id.tv_save), required(rootView, R.id.tv_switch));
    }

    /**
     * V is inferred from the constructor parameter each call feeds, so a view of the wrong class
     * surfaces as ClassCastException at that call rather than here. A null result throws
     * NullPointerException whose message carries the id's resource name.
     */
    private static <V extends View> V required(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
