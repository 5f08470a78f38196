/*
 * Holds the views of fragment_home_healthy_walk: a LinearLayout root with an ad frame, a shape
 * linear layout and step, calorie and sport-time texts. inflate creates the tree without a parent,
 * and bind copies each findViewById result straight into the private constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.hnjm.jhealthywalk.R;

public final class FragmentHomeHealthyWalkBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way to reach it.
     */
    private final LinearLayout rootView;
    public final FrameLayout flAd;
    public final ShapeLinearLayout sllGetPer;
    public final TextView tvCalorie;
    public final TextView tvReviseTarget;
    public final TextView tvSportTime;
    public final TextView tvStepTarget;
    public final TextView tvTodayStepCount;

    private FragmentHomeHealthyWalkBinding(LinearLayout rootView, FrameLayout flAd, ShapeLinearLayout sllGetPer, TextView tvCalorie, TextView tvReviseTarget, TextView tvSportTime, TextView tvStepTarget, TextView tvTodayStepCount) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.sllGetPer = sllGetPer;
        this.tvCalorie = tvCalorie;
        this.tvReviseTarget = tvReviseTarget;
        this.tvSportTime = tvSportTime;
        this.tvStepTarget = tvStepTarget;
        this.tvTodayStepCount = tvTodayStepCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeHealthyWalkBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root and its XML layout params apply only
        // then.
        return bind(inflater.inflate(R.layout.fragment_home_healthy_walk, null, false));
    }

    public static FragmentHomeHealthyWalkBinding bind(View root) {
        // No null checks are made, so an id absent from the layout yields a null field. If
        // sll_get_per is not a ShapeLinearLayout, passing it to the constructor throws
        // ClassCastException.
        return new FragmentHomeHealthyWalkBinding((LinearLayout) root,
                root.findViewById(R.id.fl_ad),
                root.findViewById(R.id.sll_get_per),
                root.findViewById(R.id.tv_calorie),
                root.findViewById(R.id.tv_revise_target),
                root.findViewById(R.id.tv_sport_time),
                root.findViewById(R.id.tv_step_target),
                root.findViewById(R.id.tv_today_step_count));
    }
}
