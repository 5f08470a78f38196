/*
 * Binds the fragment_main layout, whose root is a ScrollView, to fields for a dashboard view, a
 * banner image, four linear sections and eleven text views. inflate parses the layout and hands
 * the root to bind. bind looks up the non-text views one by one in nested checks, then the text
 * views in a loop over an id table. Any absent view ends in one NullPointerException naming that
 * view, so a holder made by bind has every field set.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenix.nhealthywalk.views.DashboardSemiCoptyCircle;
import com.hnjm.jhealthywalk.R;

public final class FragmentMainBinding implements ViewBinding {
    public final ScrollView rootView;
    public final FrameLayout adContainer;
    public final DashboardSemiCoptyCircle dbView;
    public final ImageView ivBanner;
    public final LinearLayout llMainSport1;
    public final LinearLayout llMainSport2;
    public final LinearLayout llMainSport3;
    public final LinearLayout llSportTable;
    public final TextView tvAnalysis;
    public final TextView tvClock;
    public final TextView tvFold;
    public final TextView tvGetStepCount;
    public final TextView tvReviseTarget;
    public final TextView tvSportDistance;
    public final TextView tvSportHeat;
    public final TextView tvSportTime;
    public final TextView tvTodayStepCount;
    public final TextView tvTodayStepCountTarget;
    public final TextView tvWaterClock;

    /**
     * Public constructor with no checks; a direct caller must pass every view itself.
     */
    public FragmentMainBinding(ScrollView rootView, FrameLayout adContainer, DashboardSemiCoptyCircle dbView, ImageView ivBanner,
                               LinearLayout llMainSport1, LinearLayout llMainSport2, LinearLayout llMainSport3,
                               LinearLayout llSportTable, TextView tvAnalysis, TextView tvClock, TextView tvFold,
                               TextView tvGetStepCount, TextView tvReviseTarget, TextView tvSportDistance, TextView tvSportHeat,
                               TextView tvSportTime, TextView tvTodayStepCount, TextView tvTodayStepCountTarget,
                               TextView tvWaterClock) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.dbView = dbView;
        this.ivBanner = ivBanner;
        this.llMainSport1 = llMainSport1;
        this.llMainSport2 = llMainSport2;
        this.llMainSport3 = llMainSport3;
        this.llSportTable = llSportTable;
        this.tvAnalysis = tvAnalysis;
        this.tvClock = tvClock;
        this.tvFold = tvFold;
        this.tvGetStepCount = tvGetStepCount;
        this.tvReviseTarget = tvReviseTarget;
        this.tvSportDistance = tvSportDistance;
        this.tvSportHeat = tvSportHeat;
        this.tvSportTime = tvSportTime;
        this.tvTodayStepCount = tvTodayStepCount;
        this.tvTodayStepCountTarget = tvTodayStepCountTarget;
        this.tvWaterClock = tvWaterClock;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        // Shortcut that inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the layout's own root, not the parent, is returned.
        // It is added by hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainBinding bind(View rootView) {
        // id tracks the lookup in progress; every failure path falls through to the throw, which
        // reads it.
        int id = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        // Each nested if continues only when the previous view was found. A null skips every later
        // lookup and drops straight to the throw.
        if (adContainer != null) {
            id = R.id.db_view;
            DashboardSemiCoptyCircle dbView = ViewBindings.findChildViewById(rootView, id);
            if (dbView != null) {
                id = R.id.iv_banner;
                ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
                if (ivBanner != null) {
                    id = R.id.ll_main_sport1;
                    LinearLayout llMainSport1 = ViewBindings.findChildViewById(rootView, id);
                    if (llMainSport1 != null) {
                        id = R.id.ll_main_sport2;
                        LinearLayout llMainSport2 = ViewBindings.findChildViewById(rootView, id);
                        if (llMainSport2 != null) {
                            id = R.id.ll_main_sport3;
                            LinearLayout llMainSport3 = ViewBindings.findChildViewById(rootView, id);
                            if (llMainSport3 != null) {
                                id = R.id.ll_sport_table;
                                LinearLayout llSportTable = ViewBindings.findChildViewById(rootView, id);
                                if (llSportTable != null) {
                                    // Positions here map in order to the constructor's text
                                    // parameters, tv[0] to tv[10], with tv_analysis first and
                                    // tv_water_clock last.
                                    int[] ids = {R.id.tv_analysis, R.id.tv_clock, R.id.tv_fold, R.id.tv_get_step_count,
                                            R.id.tv_revise_target, R.id.tv_sport_distance, R.id.tv_sport_heat, R.id.tv_sport_time,
                                            R.id.tv_today_step_count, R.id.tv_today_step_count_target, R.id.tv_water_clock};
                                    TextView[] tv = new TextView[ids.length];
                                    // Leaves at the first absent text view with id still set to
                                    // it; entries after that keep the array's default null.
                                    for (int i = 0; i < ids.length; i++) {
                                        id = ids[i];
                                        tv[i] = ViewBindings.findChildViewById(rootView, id);
                                        if (tv[i] == null) {
                                            break;
                                        }
                                    }
                                    // Testing only the last entry is enough, because it is set
                                    // only if the loop never broke. Example: if tv_fold at index 2
                                    // is absent, the loop stops at 2, tv[10] stays null, and the
                                    // throw names tv_fold.
                                    if (tv[ids.length - 1] != null) {
                                        // The root is cast to ScrollView, so the layout's top
                                        // element must be one.
                                        return new FragmentMainBinding((ScrollView) rootView, adContainer, dbView, ivBanner,
                                                llMainSport1, llMainSport2, llMainSport3, llSportTable, tv[0], tv[1], tv[2], tv[3],
                                                tv[4], tv[5], tv[6], tv[7], tv[8], tv[9], tv[10]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
