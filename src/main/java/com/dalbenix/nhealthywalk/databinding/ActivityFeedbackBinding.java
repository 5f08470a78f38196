/*
 * Inflates activity_feedback and binds four required child views. bind fetches each one through
 * required and passes the results straight into the constructor. required throws a
 * NullPointerException carrying the resource name when a view is missing.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.hnjm.jhealthywalk.R;

/** View binding of layout activity_feedback (the AGP-generated form). */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView btCommit;
    public final EditText etContact;
    public final EditText etContent;
    public final ImageView ivBack;

    public ActivityFeedbackBinding(LinearLayout rootView, ShapeTextView btCommit, EditText etContact, EditText etContent, ImageView ivBack) {
        this.rootView = rootView;
        this.btCommit = btCommit;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false));
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        // Java evaluates arguments left to right, so bt_commit is checked first, and the first
        // missing id in that order is the one reported.
        return new ActivityFeedbackBinding((LinearLayout) rootView, required(rootView, R.id.bt_commit), required(rootView, R.id.et_contact), required(rootView, R.id.et_content), required(rootView, R.id.iv_back));
    }

    /**
     * V is inferred from the constructor parameter the result feeds, so a view of the wrong type
     * surfaces as a ClassCastException in bind rather than here.
     */
    private static <V extends View> V required(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
