/*
 * Holds the views of the fragment_home_csyzm layout: a NestedScrollView root with an ad frame, two
 * text buttons, a dashboard view, a line chart and date, calorie and step texts. inflate parses
 * the layout without a parent, and bind fills each field with a plain findViewById on the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dalbenix.nhealthywalk.views.DashboardSemiCoptyCircle;
import com.github.mikephil.charting.charts.LineChart;
import com.hnjm.jhealthywalk.R;

public final class FragmentHomeCsyzmBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final NestedScrollView rootView;
    public final FrameLayout adContainer;
    public final TextView btnBody;
    public final TextView btnSport;
    public final DashboardSemiCoptyCircle dbView;
    public final LineChart lineChart;
    public final TextView tvCal;
    public final TextView tvDate;
    public final TextView tvStepTarget;
    public final TextView tvTodayStepCount;

    /**
     * Private, so instances come only from bind or inflate.
     */
    private FragmentHomeCsyzmBinding(NestedScrollView rootView, FrameLayout adContainer, TextView btnBody, TextView btnSport, DashboardSemiCoptyCircle dbView, LineChart lineChart, TextView tvCal, TextView tvDate, TextView tvStepTarget, TextView tvTodayStepCount) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnBody = btnBody;
        this.btnSport = btnSport;
        this.dbView = dbView;
        this.lineChart = lineChart;
        this.tvCal = tvCal;
        this.tvDate = tvDate;
        this.tvStepTarget = tvStepTarget;
        this.tvTodayStepCount = tvTodayStepCount;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentHomeCsyzmBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout params take effect only once some
        // container adds it.
        return bind(inflater.inflate(R.layout.fragment_home_csyzm, null, false));
    }

    /**
     * Each field gets whatever findViewById returns, with no check, so an id absent from the
     * layout leaves that field null rather than failing here. A root that is not a
     * NestedScrollView throws ClassCastException at the cast.
     */
    public static FragmentHomeCsyzmBinding bind(View root) {
        return new FragmentHomeCsyzmBinding((NestedScrollView) root,
                root.findViewById(R.id.ad_container),
                root.findViewById(R.id.btn_body),
                root.findViewById(R.id.btn_sport),
                root.findViewById(R.id.db_view),
                root.findViewById(R.id.line_chart),
                root.findViewById(R.id.tv_cal),
                root.findViewById(R.id.tv_date),
                root.findViewById(R.id.tv_step_target),
                root.findViewById(R.id.tv_today_step_count));
    }
}
