/*
 * Shows a dialog holding a line chart. inflateBinding checks that the close icon, chart and title
 * views exist in the layout. initView wires the close icon and fixes the chart's look, and
 * loadData starts a coroutine in the fragment's lifecycle scope to fill the chart.
 * BaseDialogFragment calls inflateBinding from onCreateView and then calls initView before
 * loadData from onViewCreated, so the chart is configured before any data reaches it. The view
 * model is created lazily on first access.
 */
package com.dalbenix.nhealthywalk.dialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.DialogStepDaysLineChat2Binding;
import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;

import kotlin.LazyKt;
import utils.AppHelper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listener.ClickListener;

import support.ChartDataLoader;
import owner.ViewModelOwner;
import factory.ViewModelFactory;

public final class StepDaysLineChatDialog2 extends BaseDialogFragment<DialogStepDaysLineChat2Binding> {
    public static final int NO_VALUE2 = 0;

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the value must only be read from one thread,
     * which for a fragment is the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelOwner(this, 5), 3));

    @Override
    public final DialogStepDaysLineChat2Binding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent, and BaseDialogFragment.onStart later sizes the
        // dialog window around it.
        View view = getLayoutInflater().inflate(R.layout.dialog_step_days_line_chat2, null, false);
        // id tracks the view being checked, so on failure the exception names the first missing
        // view. For example, if the chart is absent, id is line_chart when it reaches the throw.
        int id = R.id.close_iv;
        ImageView closeIv = (ImageView) ViewBindings.findChildViewById(view, R.id.close_iv);
        if (closeIv != null) {
            id = R.id.line_chart;
            LineChart chart = (LineChart) ViewBindings.findChildViewById(view, R.id.line_chart);
            if (chart != null) {
                id = R.id.tv_title;
                // The title is only checked for presence; the binding keeps just the root, the
                // close icon and the chart.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                    return new DialogStepDaysLineChat2Binding((LinearLayout) view, closeIv, chart);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        DialogStepDaysLineChat2Binding dialogStepDaysLineChat2Binding = this.binding;
        Intrinsics.checkNotNull(dialogStepDaysLineChat2Binding);
        ImageView closeIv = dialogStepDaysLineChat2Binding.closeIv;
        Intrinsics.checkNotNullExpressionValue(closeIv, "closeIv");
        CommonUtils.setThrottledClickListener(closeIv, new ClickListener(this, 12));

        DialogStepDaysLineChat2Binding dialogStepDaysLineChat2Binding2 = this.binding;
        Intrinsics.checkNotNull(dialogStepDaysLineChat2Binding2);
        LineChart lineChart = dialogStepDaysLineChat2Binding2.lineChart;
        // Grid background, borders, scaling, touch and drag are all turned off, so the chart only
        // displays data and ignores gestures.
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        Description description = lineChart.getDescription();
        description.a = false;
        lineChart.getAxisRight().a = false;
        Legend legend = lineChart.getLegend();
        legend.a = false;
        // This text and the primary colour are shown in place of the chart while it has no data.
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(AppHelper.getAppContext().getColor(R.color.primaryColor));
        XAxis xAxis = lineChart.getXAxis();
        xAxis.s = false;
        xAxis.i = Color.parseColor("#F9A449");
        xAxis.g_3 = Color.parseColor("#EEE9DE");
        xAxis.r = true;
        xAxis.C = 2;
        xAxis.a(12.0f);
        xAxis.e = Color.parseColor("#000000");
    }

    @Override
    public final void loadData() {
        // The loader runs in the fragment's lifecycle scope, so it is cancelled once that
        // lifecycle is destroyed.
        CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ChartDataLoader(this, null), 3);
    }
}
