/*
 * Shows a sport-record screen. initData fills the target-step, calorie and step text views from
 * stored preferences and requests a page ad and a banner ad for the ad container. setupViews pads
 * the root below the status bar, wires the back button, launches a record-loading task, and sets
 * up a line chart that ignores touch and takes its x-axis labels from a ChartLabelFormatter built
 * over the records list. inflateBinding builds the binding from the activity_sport_record layout
 * and checks that every required child view is present.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityDortaNixBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import g7.ScreenUtils;
import kotlin.LazyKt;
import utils.AppHelper;

import app.privacy.ChartLabelFormatter;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ads.AdBannerHelper;

import n5.FinishClickListener;
import c5.ViewModelInitializer;
import handlers.SportRecordLoadTask;

import app.util.SpUtils;

import viewutil.ClickUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DortaNixActivity extends BaseActivity<ActivityDortaNixBinding> {
    public static final int defaultValue;
    /**
     * The view model is created on first access with LazyThreadSafetyMode.NONE, which has no
     * locking, so it should only be read from one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 0));
    /**
     * Raw list that setupViews hands to the x-axis ChartLabelFormatter.
     */
    public final ArrayList records = new ArrayList();

    static {
        defaultValue = 0;
    }

    @Override
    public final void initData() {
        int defaultStep = 0;
        ActivityDortaNixBinding binding = getBinding();
        binding.tvTargetStep.setText(String.valueOf(SpUtils.getTargetSteps()));
        int defaultCalorie = 0;
        // getValue is given Integer 0 and the key, and its result is cast to Number. A stored
        // value that is not numeric throws ClassCastException here, and intValue drops any
        // fraction or wider range before the text is set.
        binding.tvCalories.setText(String.valueOf(((Number) SpUtils.getValue(Integer.valueOf(defaultCalorie), "NSTEP_CALORIES")).intValue()));
        binding.tvStep.setText(String.valueOf(((Number) SpUtils.getValue(Integer.valueOf(defaultStep), "NSTEP_STEPS")).intValue()));
        AdBannerHelper.showPageAd(14, this, null, null);
        FrameLayout adContainer = getBinding().adContainer;
        // The Kotlin intrinsic throws NullPointerException with this label if the binding has no
        // adContainer.
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdBannerHelper.loadBannerAd(this, adContainer, null, 28);
    }



    @Override
    public final void setupViews() {
        // 设置状态栏高度
        View root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // Same top padding rule as the log screen: status bar height plus UiUtils.dpToPx(10).
        int paddingTop = utils.UiUtils.dpToPx(10) + statusBarHeight;
        // Only the top padding is replaced; the left, right and bottom padding from the layout are
        // passed back unchanged.
        root.setPadding(root.getPaddingLeft(), paddingTop, root.getPaddingRight(), root.getPaddingBottom());

        ImageView imageView = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // The back button gets a FinishClickListener bound to this activity, with 200L passed as
        // the throttle interval.
        ClickUtils.setThrottledClick(200L, imageView, new FinishClickListener(this));
        // The record-loading task is handed the activity's lifecycleScope and a reference to this
        // activity.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SportRecordLoadTask(this, null), 3);
        LineChart chart = getBinding().lineChart;
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // Scaling, touch and drag are all switched off, so the chart only displays data and never
        // reacts to gestures.
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.getDescription().a = false;
        chart.getAxisRight().a = false;
        chart.getLegend().a = false;
        // This text and its primaryColor tint are what the chart draws while it holds no data.
        chart.setNoDataText("没有数据");
        chart.setNoDataTextColor(AppHelper.getAppContext().getColor(R.color.primaryColor));
        chart.getXAxis().s = false;
        chart.getXAxis().i = Color.parseColor("#F9A449");
        chart.getXAxis().g_3 = Color.parseColor("#EEE9DE");
        chart.getXAxis().r = true;
        chart.getXAxis().C = 2;
        chart.getXAxis().a(12.0f);
        chart.getXAxis().e = Color.parseColor("#000000");
        // The formatter is built over the records field, so the x-axis labels come from that list.
        ChartLabelFormatter formatter = new ChartLabelFormatter(records, 2);
        chart.getXAxis().f = formatter;
    }

    @Override
    public final ActivityDortaNixBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false; the activity attaches the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.activity_sport_record, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names exactly that view.
        int i = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (adContainer != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (ivBack != null) {
                i = R.id.line_chart;
                LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, R.id.line_chart);
                if (lineChart != null) {
                    i = R.id.rl_top;
                    RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
                    if (rlTop != null) {
                        i = R.id.tv_calories;
                        TextView tvCalories = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_calories);
                        if (tvCalories != null) {
                            i = R.id.tv_step;
                            TextView tvStep = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_step);
                            if (tvStep != null) {
                                i = R.id.tv_target_step;
                                TextView tvTargetStep = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_target_step);
                                if (tvTargetStep != null) {
                                    i = R.id.tv_tip1;
                                    TextView tvTip1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tip1);
                                    if (tvTip1 != null) {
                                        i = R.id.tv_tip2;
                                        TextView tvTip2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tip2);
                                        if (tvTip2 != null) {
                                            i = R.id.tv_tip3;
                                            TextView tvTip3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tip3);
                                            if (tvTip3 != null) {
                                                i = R.id.tv_tip4;
                                                TextView tvTip4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tip4);
                                                if (tvTip4 != null) {
                                                    // view1, view2 and the four tip text views must
                                                    // exist in the layout, but they are not kept in the
                                                    // binding.
                                                    i = R.id.view1;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.view1) != null) {
                                                        i = R.id.view2;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.view2) != null) {
                                                            // The root is cast to LinearLayoutCompat; a layout
                                                            // whose root has another type would throw
                                                            // ClassCastException here.
                                                            return new ActivityDortaNixBinding((LinearLayoutCompat) inflate, adContainer, ivBack, lineChart, rlTop, tvCalories, tvStep, tvTargetStep);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its package:type/name form for the exception
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
