/*
 * Inflates the sport-plan empty-state layout and keeps its LinearLayoutCompat root and the
 * TextView found under tv_content, exposed as contentText.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnjm.jhealthywalk.R;

public final class LayoutSportPlanEmptyBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final TextView contentText;

    public LayoutSportPlanEmptyBinding(LinearLayoutCompat rootView, TextView textView) {
        this.rootView = rootView;
        this.contentText = textView;
    }

    public static LayoutSportPlanEmptyBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller adds getRoot to
        // a container itself.
        View rootView = inflater.inflate(R.layout.layout_sport_plan_empty, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
        // A missing tv_content stops construction with a NullPointerException that names that ID,
        // so a half-bound object is never returned.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutSportPlanEmptyBinding((LinearLayoutCompat) rootView, textView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
