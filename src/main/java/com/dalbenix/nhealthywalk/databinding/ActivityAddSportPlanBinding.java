/*
 * View binding of a form layout with title and content inputs, start and end time rows, a counter
 * text and a save button. The constructor only stores the views it is given, and the screen code
 * reads them through the public final fields. getRoot returns the LinearLayoutCompat root to set
 * as content.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot.
 */
public final class ActivityAddSportPlanBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat btnEnd;
    public final ShapeLinearLayout btnSave;
    public final LinearLayoutCompat btnStart;
    public final TextView endTime;
    public final AppCompatEditText etContent;
    public final AppCompatEditText etTitle;
    public final ImageView ivBack;
    public final RelativeLayout rlTop;
    public final TextView startTime;
    public final TextView tvCount;

    /**
     * Parameter order must match the layout's views; swapping two of one type, such as startTime
     * and endTime, still compiles but wires each field to the other view.
     */
    public ActivityAddSportPlanBinding(LinearLayoutCompat rootView, LinearLayoutCompat btnEnd, ShapeLinearLayout btnSave, LinearLayoutCompat btnStart, TextView endTime, AppCompatEditText etContent, AppCompatEditText etTitle, ImageView ivBack, RelativeLayout rlTop, TextView startTime, TextView tvCount) {
        this.rootView = rootView;
        this.btnEnd = btnEnd;
        this.btnSave = btnSave;
        this.btnStart = btnStart;
        this.endTime = endTime;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.startTime = startTime;
        this.tvCount = tvCount;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
