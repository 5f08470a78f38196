/*
 * Inflates activity_body_manager and binds six required child views into final fields. inflate
 * loads the layout, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * each view by id in a fixed order and stops at the first one that is absent. If all six exist, it
 * casts the root to LinearLayout and builds the binding; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeLinearLayout;
import com.hnjm.jhealthywalk.R;

public final class ActivityBodyManagerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeLinearLayout btnBmi;
    public final TextView btnSave;
    public final FrameLayout flAd;
    public final ImageView ivBack;
    public final EditText mustHeightEt;
    public final EditText mustWeightEt;

    public ActivityBodyManagerBinding(LinearLayout rootView, ShapeLinearLayout btnBmi, TextView btnSave, FrameLayout flAd, ImageView ivBack, EditText mustHeightEt, EditText mustWeightEt) {
        this.rootView = rootView;
        this.btnBmi = btnBmi;
        this.btnSave = btnSave;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.mustHeightEt = mustHeightEt;
        this.mustWeightEt = mustWeightEt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is never attached and gets no LayoutParams from a container.
     */
    public static ActivityBodyManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBodyManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching because LayoutInflater.inflate returns the parent,
        // not the layout root, when it attaches, and bind needs the root; the parent still shapes
        // the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_body_manager, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBodyManagerBinding bind(View rootView) {
        // id always holds the id being looked up, so the throw below names the exact view that was
        // missing; the block overwrites the starting 0 before any break.
        int id = 0;
        missingId: {
            id = R.id.btn_bmi;
            ShapeLinearLayout btnBmi = ViewBindings.findChildViewById(rootView, id);
            if (btnBmi == null) {
                break missingId;
            }
            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.must_height_et;
            EditText mustHeightEt = ViewBindings.findChildViewById(rootView, id);
            if (mustHeightEt == null) {
                break missingId;
            }
            id = R.id.must_weight_et;
            EditText mustWeightEt = ViewBindings.findChildViewById(rootView, id);
            if (mustWeightEt == null) {
                break missingId;
            }
            // Reached only when all six lookups found a view; the cast requires the layout root to
            // be a LinearLayout.
            return new ActivityBodyManagerBinding((LinearLayout) rootView, btnBmi, btnSave, flAd, ivBack, mustHeightEt, mustWeightEt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
