/*
 * Shows the home analysis screen: a panel of body measurements with a computed BMI badge, two line
 * charts, tab and action buttons, and a banner ad. initView sets the status-bar padding, wires
 * throttled click handlers, starts a lifecycle-scoped loader and styles both charts the same way,
 * giving each its own axis label formatter. refreshData reads six stored measurements through
 * SpUtils, fills the text views and derives the BMI badge from them. It runs from initData and
 * again on every onResume, so measurements changed elsewhere appear when the user returns.
 * lazyLoad fills the ad container apart from view setup.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import utils.UiUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentHomeAnalysisBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import kotlin.LazyKt;
import utils.AppHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ads.AdBannerHelper;

import handlers.ActivityProvider;
import n5.AnalysisClickAction;
import n5.AnalysisDataLoader;
import n5.AxisLabelFormatter;
import n5.BodyTabClickListener;

import app.util.SpUtils;

import app.privacy.ClickAction;
import handlers.FragmentLazyInitializer;

import viewutil.ClickUtils;

import g7.ScreenUtils;

public final class HomeAnalysisFragment extends BaseLazyFragment<FragmentHomeAnalysisBinding> {
    public static final int DEFAULT_ID = 0;
    /**
     * Created lazily with LazyThreadSafetyMode.NONE, so it has no synchronization and should only
     * be touched from the main thread.
     */
    public final Lazy bodyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new FragmentLazyInitializer(this, new ActivityProvider(this, 0), 28));
    public boolean firstLoad = true;
    public final ArrayList bodyItems = new ArrayList<>();
    public final ArrayList walkItems = new ArrayList<>();

    @Override
    public final void initData() {
        refreshData();
    }

    @Override
    public final void initView() {
        FragmentHomeAnalysisBinding binding = getBinding();
        View root = binding.rootView;
        // Keep the content clear of the status bar
        int statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext());
        // Extra top padding is 10 plus the status bar height. With a 24-pixel status bar, for
        // example, that is UiUtils.dpToPx(10) + 24.
        int paddingTop = UiUtils.dpToPx(10) + statusBarHeight;
        root.setPadding(root.getPaddingLeft(), paddingTop, root.getPaddingRight(), root.getPaddingBottom());
        binding.tvBody.setSelected(true);

        FragmentHomeAnalysisBinding clickBinding = getBinding();
        // Each click target is throttled to 200 ms, so a quick double tap runs its handler once.
        // The four AnalysisClickAction instances below share one class and are told apart by the
        // index 0 to 3.
        ClickUtils.throttleClick(200L, clickBinding.llBody, new BodyTabClickListener(clickBinding, 0));
        ClickUtils.throttleClick(200L, clickBinding.llMotion, new ClickAction(10, clickBinding, this));
        ClickUtils.throttleClick(200L, clickBinding.btnBodySet, new AnalysisClickAction(this, 0));
        ClickUtils.throttleClick(200L, clickBinding.llRecord, new AnalysisClickAction(this, 1));
        ClickUtils.throttleClick(200L, clickBinding.llMoreRun, new AnalysisClickAction(this, 2));
        ClickUtils.throttleClick(200L, clickBinding.llMoreWalk, new AnalysisClickAction(this, 3));
        // The loader runs in the fragment's lifecycleScope, so it is cancelled when the fragment's
        // lifecycle is destroyed instead of outliving it.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new AnalysisDataLoader(this, null), 3);

        // Scaling, touch and dragging are all switched off, so the chart only displays data and
        // never reacts to gestures.
        LineChart lineChart = getBinding().lineChart;
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.getDescription().a = false;
        lineChart.getAxisRight().a = false;
        lineChart.getLegend().a = false;
        lineChart.setNoDataText("没有数据");
        lineChart.setNoDataTextColor(AppHelper.getAppContext().getColor(R.color.mainColor));
        lineChart.getXAxis().s = false;
        lineChart.getXAxis().i = Color.parseColor("#F9A449");
        lineChart.getXAxis().r = true;
        lineChart.getXAxis().g_3 = Color.parseColor("#EEE9DE");
        lineChart.getXAxis().C = 2;
        lineChart.getXAxis().a(12.0F);
        lineChart.getXAxis().e = Color.parseColor("#8A8A8A");
        // Index 0 selects the body chart's labels. The walk chart below gets index 1 and is
        // otherwise configured identically, so a style change has to be made in both blocks.
        AxisLabelFormatter bodyFormatter = new AxisLabelFormatter(this, 0);
        lineChart.getXAxis().f = bodyFormatter;

        LineChart walkChart = getBinding().lineChartWalk;
        walkChart.setDrawGridBackground(false);
        walkChart.setDrawBorders(false);
        walkChart.setScaleEnabled(false);
        walkChart.setTouchEnabled(false);
        walkChart.setDragEnabled(false);
        walkChart.getDescription().a = false;
        walkChart.getAxisRight().a = false;
        walkChart.getLegend().a = false;
        walkChart.setNoDataText("没有数据");
        walkChart.setNoDataTextColor(AppHelper.getAppContext().getColor(R.color.mainColor));
        walkChart.getXAxis().s = false;
        walkChart.getXAxis().i = Color.parseColor("#F9A449");
        walkChart.getXAxis().r = true;
        walkChart.getXAxis().g_3 = Color.parseColor("#EEE9DE");
        walkChart.getXAxis().C = 2;
        walkChart.getXAxis().a(12.0F);
        walkChart.getXAxis().e = Color.parseColor("#8A8A8A");
        AxisLabelFormatter walkFormatter = new AxisLabelFormatter(this, 1);
        walkChart.getXAxis().f = walkFormatter;
    }

    @Override
    public final void lazyLoad() {
        FragmentActivity requireActivity = requireActivity();
        FrameLayout frameLayout = getBinding().adContainer;
        // The banner is requested here rather than in initView, so it loads only when the base
        // class triggers the lazy load.
        AdBannerHelper.loadBanner(requireActivity, frameLayout, null, 28);
    }

    @Override
    public final FragmentHomeAnalysisBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentHomeAnalysisBinding.inflate(layoutInflater);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshData();
    }

    public final void refreshData() {
        // A missing weight or height falls back to "0.0", and the other four measurements fall
        // back to "--". The unit is appended either way, so a waist that was never entered shows
        // as "--cm".
        getBinding().tvWeight.setText(((String) SpUtils.getValue("0.0", "NSTEP_WEIGHT")) + "kg");
        getBinding().tvHeight.setText(((String) SpUtils.getValue("0.0", "NSTEP_HEIGHT")) + "cm");
        getBinding().tvWaist.setText(((String) SpUtils.getValue("--", "NSTEP_WAIST")) + "cm");
        getBinding().tvHip.setText(((String) SpUtils.getValue("--", "NSTEP_HIP")) + "cm");
        getBinding().tvBigLeg.setText(((String) SpUtils.getValue("--", "NSTEP_BIG_LEG")) + "cm");
        getBinding().tvSmallLeg.setText(((String) SpUtils.getValue("--", "NSTEP_SMALL_LEG")) + "cm");
        // The button reads "add data" only when all six values still equal their defaults. Storing
        // any one measurement switches it to "modify data".
        if (Intrinsics.areEqual(SpUtils.getValue("0.0", "NSTEP_WEIGHT"), "0.0") && Intrinsics.areEqual(SpUtils.getValue("0.0", "NSTEP_HEIGHT"), "0.0") && Intrinsics.areEqual(SpUtils.getValue("--", "NSTEP_WAIST"), "--") && Intrinsics.areEqual(SpUtils.getValue("--", "NSTEP_HIP"), "--") && Intrinsics.areEqual(SpUtils.getValue("--", "NSTEP_BIG_LEG"), "--") && Intrinsics.areEqual(SpUtils.getValue("--", "NSTEP_SMALL_LEG"), "--")) {
            getBinding().btnBodySet.setText("添加数据");
        } else {
            getBinding().btnBodySet.setText("修改数据");
        }
        try {
            // BMI needs both height and weight. If either one is still the default, the value
            // shows "--" and the state badge is hidden.
            if (Intrinsics.areEqual(SpUtils.getValue("0.0", "NSTEP_HEIGHT"), "0.0") || Intrinsics.areEqual(SpUtils.getValue("0.0", "NSTEP_WEIGHT"), "0.0")) {
                getBinding().tvBmi.setText("--");
                getBinding().tvState.setVisibility(View.GONE);
            } else {
                // BMI = weight (kg) / height (m) squared
                float heightInMeters = Integer.parseInt((String) SpUtils.getValue("0.0", "NSTEP_HEIGHT")) / 100.0f;
                float weightKg = Float.parseFloat((String) SpUtils.getValue("0.0", "NSTEP_WEIGHT"));
                // Height is parsed as an integer, so a stored value such as "170.5" throws and
                // ends up in the catch below. For example, height "170" and weight "65" give 1.7 m
                // and 65 / 2.89 ≈ 22.49, which the "#.#" format shows as 22.5.
                float bodyMassIndex = weightKg / (heightInMeters * heightInMeters);
                String str = "cqwweight------>" + weightKg;
                System.out.println(str);
                DecimalFormat bmiFormat = new DecimalFormat("#.#");
                getBinding().tvBmi.setText(String.valueOf(bmiFormat.format(Float.valueOf(bodyMassIndex))));
                getBinding().tvState.setVisibility(View.VISIBLE);
                double bmiValue = bodyMassIndex;
                // The bands are half-open. [18.5, 25) is normal (green), [25, 30) is overweight,
                // 30 and above is obese, and anything that fails all three tests, such as a BMI
                // below 18.5, is labelled underweight.
                if (18.5d <= bmiValue && bmiValue < 25.0d) {
                    getBinding().tvState.setText("正常");
                    shape.ShapeBuilder shapeBuilder = getBinding().tvState.getShapeBuilder();
                    // The badge colour changes only when the view has a ShapeBuilder. The label
                    // text is set in either case.
                    if (shapeBuilder != null) {
                        shapeBuilder.solidColor = Color.parseColor("#39C63C");
                        shapeBuilder.applyTo(getBinding().tvState);
                    }
                } else {
                    if (25.0d <= bmiValue && bmiValue < 30.0d) {
                        getBinding().tvState.setText("超重");
                        shape.ShapeBuilder shapeBuilder2 = getBinding().tvState.getShapeBuilder();
                        if (shapeBuilder2 != null) {
                            shapeBuilder2.solidColor = Color.parseColor("#FF8247");
                            shapeBuilder2.applyTo(getBinding().tvState);
                        }
                    } else if (bmiValue >= 30.0d) {
                        getBinding().tvState.setText("肥胖");
                        shape.ShapeBuilder shapeBuilder3 = getBinding().tvState.getShapeBuilder();
                        if (shapeBuilder3 != null) {
                            shapeBuilder3.solidColor = Color.parseColor("#FF6252");
                            shapeBuilder3.applyTo(getBinding().tvState);
                        }
                    } else {
                        getBinding().tvState.setText("过轻");
                        shape.ShapeBuilder shapeBuilder4 = getBinding().tvState.getShapeBuilder();
                        if (shapeBuilder4 != null) {
                            shapeBuilder4.solidColor = Color.parseColor("#E360FF");
                            shapeBuilder4.applyTo(getBinding().tvState);
                        }
                    }
                }
            }
        } catch (Exception parseError) {
            getBinding().tvBmi.setText("--");
            getBinding().tvState.setVisibility(View.GONE);
        }
    }
}
