/*
 * Binds the step and breathe-training screen: a scrolling root holding an ad container, a target
 * image, a total progress bar, two ConstraintLayout sections, a plain View topView and a set of
 * TextViews for step counts, targets, sport distance, heat, time and training totals. Because the
 * constructor is private, instances come only from the static inflate and bind methods. inflate
 * builds the tree from fragment_step_breathe and passes it to bind, which looks up each child by
 * ID and hands the results to the constructor in declaration order.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.hnjm.jhealthywalk.R;

public final class FragmentStepBreatheBinding implements ViewBinding {
    /**
     * Unlike the other fields it is private, so the root is reached only through getRoot.
     */
    private final NestedScrollView rootView;
    public final FrameLayout adContainer;
    public final ImageView ivTarget;
    public final ProgressBar progressTotal;
    public final ConstraintLayout sclAnalysis;
    public final ConstraintLayout sclClock;
    public final View topView;
    public final TextView tvBreatheRecord;
    public final TextView tvFold;
    public final TextView tvFs;
    public final TextView tvGetStepCount;
    public final TextView tvNl;
    public final TextView tvPj;
    public final TextView tvQk;
    public final TextView tvReviseTarget;
    public final TextView tvSportDistance;
    public final TextView tvSportHeat;
    public final TextView tvSportTime;
    public final TextView tvTodayStepCount;
    public final TextView tvTodayStepCountTarget;
    public final TextView tvTotalNum;

    /**
     * The constructor is private so that every instance goes through bind. Its argument order must
     * match the order in which bind passes its lookups, because many parameters share the TextView
     * type and a swap would still compile.
     */
    private FragmentStepBreatheBinding(NestedScrollView rootView, FrameLayout adContainer, ImageView ivTarget, ProgressBar progressTotal, ConstraintLayout sclAnalysis, ConstraintLayout sclClock, View topView, TextView tvBreatheRecord, TextView tvFold, TextView tvFs, TextView tvGetStepCount, TextView tvNl, TextView tvPj, TextView tvQk, TextView tvReviseTarget, TextView tvSportDistance, TextView tvSportHeat, TextView tvSportTime, TextView tvTodayStepCount, TextView tvTodayStepCountTarget, TextView tvTotalNum) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivTarget = ivTarget;
        this.progressTotal = progressTotal;
        this.sclAnalysis = sclAnalysis;
        this.sclClock = sclClock;
        this.topView = topView;
        this.tvBreatheRecord = tvBreatheRecord;
        this.tvFold = tvFold;
        this.tvFs = tvFs;
        this.tvGetStepCount = tvGetStepCount;
        this.tvNl = tvNl;
        this.tvPj = tvPj;
        this.tvQk = tvQk;
        this.tvReviseTarget = tvReviseTarget;
        this.tvSportDistance = tvSportDistance;
        this.tvSportHeat = tvSportHeat;
        this.tvSportTime = tvSportTime;
        this.tvTodayStepCount = tvTodayStepCount;
        this.tvTodayStepCountTarget = tvTodayStepCountTarget;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentStepBreatheBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the layout's own root view comes back
        // unattached, and its layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.fragment_step_breathe, null, false));
    }

    public static FragmentStepBreatheBinding bind(View root) {
        // The root is cast straight to NestedScrollView, so a layout whose top element has another
        // type throws ClassCastException here. findViewById returns null for an ID that is not
        // under root, and that null goes into the field unchecked, so users of a field must allow
        // for it.
        return new FragmentStepBreatheBinding((NestedScrollView) root,
                root.findViewById(R.id.ad_container),
                root.findViewById(R.id.iv_target),
                root.findViewById(R.id.progress_total),
                root.findViewById(R.id.scl_analysis),
                root.findViewById(R.id.scl_clock),
                root.findViewById(R.id.top_view),
                root.findViewById(R.id.tv_breathe_record),
                root.findViewById(R.id.tv_fold),
                root.findViewById(R.id.tv_fs),
                root.findViewById(R.id.tv_get_step_count),
                root.findViewById(R.id.tv_nl),
                root.findViewById(R.id.tv_pj),
                root.findViewById(R.id.tv_qk),
                root.findViewById(R.id.tv_revise_target),
                root.findViewById(R.id.tv_sport_distance),
                root.findViewById(R.id.tv_sport_heat),
                root.findViewById(R.id.tv_sport_time),
                root.findViewById(R.id.tv_today_step_count),
                root.findViewById(R.id.tv_today_step_count_target),
                root.findViewById(R.id.tv_total_num));
    }
}
