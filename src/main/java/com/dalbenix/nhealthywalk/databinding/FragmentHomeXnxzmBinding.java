/*
 * Holds the views of fragment_home_xnxzm: a LinearLayout root with an ad frame, a text button, a
 * progress bar and step-target, step-count and percent texts. inflate parses the layout without a
 * parent and passes the root to bind. bind fills each field from findViewById on that root and
 * builds the holder through the private constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.hnjm.jhealthywalk.R;

public final class FragmentHomeXnxzmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final TextView btnGetPer;
    /**
     * Typed as a ProgressBar, so the view under the progressbar id must be one, or bind throws
     * ClassCastException.
     */
    public final ProgressBar progressbar;
    public final TextView tvReviseTarget;
    public final TextView tvSportPercent;
    public final TextView tvStepTarget;
    public final TextView tvTodayStepCount;

    private FragmentHomeXnxzmBinding(LinearLayout rootView, FrameLayout adContainer, TextView btnGetPer, ProgressBar progressbar, TextView tvReviseTarget, TextView tvSportPercent, TextView tvStepTarget, TextView tvTodayStepCount) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnGetPer = btnGetPer;
        this.progressbar = progressbar;
        this.tvReviseTarget = tvReviseTarget;
        this.tvSportPercent = tvSportPercent;
        this.tvStepTarget = tvStepTarget;
        this.tvTodayStepCount = tvTodayStepCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeXnxzmBinding inflate(LayoutInflater inflater) {
        // The root is not attached anywhere; the caller adds it to a container.
        return bind(inflater.inflate(R.layout.fragment_home_xnxzm, null, false));
    }

    public static FragmentHomeXnxzmBinding bind(View root) {
        // Each lookup result is stored unchecked, so an absent id leaves its field null. The root
        // must be a LinearLayout for the cast to succeed.
        return new FragmentHomeXnxzmBinding((LinearLayout) root,
                root.findViewById(R.id.ad_container),
                root.findViewById(R.id.btn_get_per),
                root.findViewById(R.id.progressbar),
                root.findViewById(R.id.tv_revise_target),
                root.findViewById(R.id.tv_sport_percent),
                root.findViewById(R.id.tv_step_target),
                root.findViewById(R.id.tv_today_step_count));
    }
}
