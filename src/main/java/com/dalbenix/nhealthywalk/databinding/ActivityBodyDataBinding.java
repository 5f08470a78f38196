/*
 * Holds direct references to one screen's views: a ShapeLinearLayout, a back ImageView and six
 * EditText fields under a LinearLayoutCompat root. No view is looked up here. The caller finds
 * every view and passes it to the constructor, and getRoot returns the root for use as the
 * screen's content.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;

public final class ActivityBodyDataBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ShapeLinearLayout btnSave;
    public final EditText etBigLeg;
    public final EditText etHeight;
    public final EditText etHip;
    public final EditText etSmallLeg;
    public final EditText etWaist;
    public final EditText etWeight;
    public final ImageView ivBack;

    /**
     * Each argument is stored as given with no check, so a null passed in stays null in its field.
     */
    public ActivityBodyDataBinding(LinearLayoutCompat rootView, ShapeLinearLayout btnSave, EditText etBigLeg, EditText etHeight, EditText etHip, EditText etSmallLeg, EditText etWaist, EditText etWeight, ImageView ivBack) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etBigLeg = etBigLeg;
        this.etHeight = etHeight;
        this.etHip = etHip;
        this.etSmallLeg = etSmallLeg;
        this.etWaist = etWaist;
        this.etWeight = etWeight;
        this.ivBack = ivBack;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
