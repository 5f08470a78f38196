/*
 * Turns the weight-record layout into typed fields for its back button, line chart, list, refresh
 * container and the height and weight labels. inflate creates the view tree without a parent and
 * passes its root to bind. bind resolves every child through required, so a binding built that way
 * either has all six children or is never returned.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.hnjm.jhealthywalk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout activity_weight_record (the AGP-generated form). */
public final class ActivityWeightRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LineChart lineChart;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvHeight;
    public final TextView tvWeight;

    public ActivityWeightRecordBinding(LinearLayout rootView, ImageView ivBack, LineChart lineChart, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvHeight, TextView tvWeight) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.lineChart = lineChart;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWeightRecordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_weight_record, null, false));
    }

    public static ActivityWeightRecordBinding bind(View rootView) {
        // With left-to-right argument order, the LinearLayout cast is checked first, then the ids
        // from iv_back through tv_weight. For example, a layout lacking both line_chart and
        // tv_height fails on line_chart.
        return new ActivityWeightRecordBinding((LinearLayout) rootView, required(rootView, R.id.iv_back), required(rootView, R.id.line_chart), required(rootView, R.id.recycler_view), required(rootView, R.id.refresh_layout), required(rootView, R.id.tv_height), required(rootView, R.id.tv_weight));
    }

    /**
     * A null lookup becomes a NullPointerException whose message appends the resource name of the
     * missing id. A view of the wrong class instead throws ClassCastException where the result is
     * assigned in bind.
     */
    private static <V extends View> V required(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
