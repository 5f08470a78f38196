/*
 * Binds the fragment_home_health layout, whose root is a LinearLayout, to typed fields for four
 * text buttons, a step-permission section and body-measure and step texts. bind walks a fixed
 * table of ids and fails on the first one not found under the root. It then casts the collected
 * views by position into the private constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnjm.jhealthywalk.R;

/** View binding of layout fragment_home_health (the AGP-generated form). */
public final class FragmentHomeHealthBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot.
     */
    public final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final TextView btnBmi;
    public final TextView btnWeight;
    public final TextView btnCalendar;
    public final TextView btnMood;
    public final LinearLayout llStepPermission;
    public final TextView tvStepPermission;
    public final TextView tvStepTip;
    public final TextView tvBigLeg;
    public final TextView tvHeight;
    public final TextView tvHip;
    public final TextView tvSmallLeg;
    public final TextView tvStep;
    public final TextView tvWaist;
    public final TextView tvWeight;

    /**
     * Private, so the only way to build one is through bind or inflate.
     */
    private FragmentHomeHealthBinding(LinearLayout rootView, FrameLayout adContainer, TextView btnBmi, TextView btnWeight,
            TextView btnCalendar, TextView btnMood, LinearLayout llStepPermission, TextView tvStepPermission,
            TextView tvStepTip, TextView tvBigLeg, TextView tvHeight, TextView tvHip, TextView tvSmallLeg, TextView tvStep,
            TextView tvWaist, TextView tvWeight) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnBmi = btnBmi;
        this.btnWeight = btnWeight;
        this.btnCalendar = btnCalendar;
        this.btnMood = btnMood;
        this.llStepPermission = llStepPermission;
        this.tvStepPermission = tvStepPermission;
        this.tvStepTip = tvStepTip;
        this.tvBigLeg = tvBigLeg;
        this.tvHeight = tvHeight;
        this.tvHip = tvHip;
        this.tvSmallLeg = tvSmallLeg;
        this.tvStep = tvStep;
        this.tvWaist = tvWaist;
        this.tvWeight = tvWeight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeHealthBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return bind(inflater.inflate(R.layout.fragment_home_health, null, false));
    }

    public static FragmentHomeHealthBinding bind(View root) {
        // The order is a contract: position n in ids must match the constructor parameter that
        // views[n] is cast to. Inserting an id in the middle shifts every later cast.
        int[] ids = {R.id.ad_container, R.id.btn_bmi, R.id.btn_weight, R.id.btn_calendar, R.id.btn_mood,
                R.id.ll_step_permission, R.id.tv_step_permission, R.id.tv_step_tip, R.id.tv_big_leg, R.id.tv_height,
                R.id.tv_hip, R.id.tv_small_leg, R.id.tv_step, R.id.tv_waist, R.id.tv_weight};
        View[] views = new View[ids.length];
        // Stops at the first absent view, so later ids are never looked up.
        for (int n = 0; n < ids.length; n++) {
            views[n] = ViewBindings.findChildViewById(root, ids[n]);
            if (views[n] == null) {
                // Example: if btn_calendar, at index 3, is absent, the loop stops with n at 3 and
                // the message carries that id's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[n])));
            }
        }
        // Example of the mapping: views[5] came from ll_step_permission and is cast to
        // LinearLayout. A view of another class under that id throws ClassCastException here
        // rather than the missing-view error.
        return new FragmentHomeHealthBinding((LinearLayout) root, (FrameLayout) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (LinearLayout) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13],
                (TextView) views[14]);
    }
}
