/*
 * Reads height and weight from the fragment arguments, shows them, computes the BMI and picks one
 * of four result bands, each of which colours the result panel and sets a description and a tip
 * text. inflateBinding inflates the layout and checks that each required child view exists;
 * initView then reads those views through binding. initData and lazyLoad do nothing, so all screen
 * content is set once, in initView. The status bar is set to light text before the content is
 * filled in.
 */
package com.dalbenix.nhealthywalk.ui.home;

import android.graphics.Color;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentBmiResultBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.views.StatusBarView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import click.ClickAction;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import shape.ShapeBuilder;

/**
 * All state lives in the inherited binding and the fragment arguments; the class adds no fields of
 * its own.
 */
public final class BmiResultFragment extends BaseLazyFragment<FragmentBmiResultBinding> {
    @Override
    public final void initData() {
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final void initView() {
        // ImmersionBar settings take effect only when init() is called, so init must come after
        // statusBarDarkFont.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        CommonUtils.setThrottledClickListener(ivBack, new ClickAction(this, 27));
        // A missing arguments bundle and a missing key both give 0.0, so the screen still fills
        // in, with zero values.
        BaseBundle arguments = getArguments();
        double height = arguments != null ? arguments.getDouble("height", 0.0) : 0.0;
        BaseBundle weightArguments = getArguments();
        double weight = weightArguments != null ? weightArguments.getDouble("weight", 0.0) : 0.0;
        binding.tvHeight.setText(String.valueOf(height));
        binding.tvWeight.setText(String.valueOf(weight));
        // height is given in centimetres
        double heightMeters = height / 100.0F;
        // Example: height 170 and weight 65 give 1.7 m, 1.7 × 1.7 = 2.89 and 65 / 2.89 ≈ 22.49. A
        // height of 0 makes the divisor 0, so bmi becomes Infinity, or NaN when weight is also 0;
        // both fail every band test below and reach the last branch.
        double bmi = weight / (heightMeters * heightMeters);
        // "#.#" keeps at most one decimal with HALF_UP rounding, so 22.49 shows as "22.5" and 20.0
        // shows as "20".
        DecimalFormat df = new DecimalFormat("#.#");
        df.setRoundingMode(RoundingMode.HALF_UP);
        binding.tvBmi.setText(df.format(bmi));
        // The bands are tested in order and each one returns, so a bmi of exactly 24.0 matches the
        // second band and never the third.
        if (bmi < 18.5d) {
            ShapeLinearLayout resultLayout = binding.sllResult;
            ShapeBuilder shapeBuilder = resultLayout.getShapeBuilder();
            // When no builder is returned the panel keeps its current background, but the text
            // below is still set.
            if (shapeBuilder != null) {
                shapeBuilder.setSolidColor(Color.parseColor("#0D015EFF"));
                shapeBuilder.setStrokeColor(Color.parseColor("#FF015EFF"));
                // The builder's changes do not show until intoBackground is called with the layout,
                // so this call must come after both colours are set.
                shapeBuilder.intoBackground(resultLayout);
            }
            binding.tvResultDesc.setText("您的体重偏低");
            binding.tvResultDesc.setTextColor(Color.parseColor("#FF015EFF"));
            binding.tvResultTip.setText("注意合理膳食！");
            return;
        }
        if (18.5d <= bmi && bmi <= 24.0d) {
            ShapeLinearLayout resultLayout = binding.sllResult;
            ShapeBuilder shapeBuilder = resultLayout.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.setSolidColor(Color.parseColor("#0D00BC57"));
                shapeBuilder.setStrokeColor(Color.parseColor("#FF00BC57"));
                shapeBuilder.intoBackground(resultLayout);
            }
            binding.tvResultDesc.setText("您的体重正常");
            binding.tvResultDesc.setTextColor(Color.parseColor("#FF00BC57"));
            binding.tvResultTip.setText("继续保持!");
            return;
        }
        if (24.0d <= bmi && bmi <= 30.0d) {
            ShapeLinearLayout resultLayout = binding.sllResult;
            ShapeBuilder shapeBuilder = resultLayout.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.setSolidColor(Color.parseColor("#0DFF6600"));
                shapeBuilder.setStrokeColor(Color.parseColor("#FFFF6600"));
                shapeBuilder.intoBackground(resultLayout);
            }
            binding.tvResultDesc.setText("您的体重超重");
            binding.tvResultDesc.setTextColor(Color.parseColor("#FFFF6600"));
            binding.tvResultTip.setText("注意保持健康体重!");
            return;
        }
        // Reached for a bmi above 30.0, and also for the Infinity or NaN that a zero height
        // produces.
        ShapeLinearLayout resultLayout = binding.sllResult;
        ShapeBuilder shapeBuilder = resultLayout.getShapeBuilder();
        if (shapeBuilder != null) {
            shapeBuilder.setSolidColor(Color.parseColor("#0DE41F13"));
            shapeBuilder.setStrokeColor(Color.parseColor("#FFE41F13"));
            shapeBuilder.intoBackground(resultLayout);
        }
        binding.tvResultDesc.setText("您的体重肥胖");
        binding.tvResultDesc.setTextColor(Color.parseColor("#FFE41F13"));
        binding.tvResultTip.setText("注意积极控制体重!");
    }

    @Override
    public final FragmentBmiResultBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with no parent and is not attached; the root is cast to
        // ConstraintLayout when the binding is built.
        View inflate = inflater.inflate(R.layout.fragment_bmi_result, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names that view.
        int i = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (ivBack != null) {
            i = R.id.iv_top;
            // iv_top and status_bar_view must exist, but they are not passed to the binding, so
            // code cannot reach them through binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_top)) != null) {
                i = R.id.sll_result;
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sll_result);
                if (shapeLinearLayout != null) {
                    i = R.id.status_bar_view;
                    if (((StatusBarView) ViewBindings.findChildViewById(inflate, R.id.status_bar_view)) != null) {
                        i = R.id.tv_bmi;
                        TextView tvBmi = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_bmi);
                        if (tvBmi != null) {
                            i = R.id.tv_height;
                            TextView tvHeight = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_height);
                            if (tvHeight != null) {
                                i = R.id.tv_result_desc;
                                TextView tvResultDesc = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_result_desc);
                                if (tvResultDesc != null) {
                                    i = R.id.tv_result_tip;
                                    TextView tvResultTip = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_result_tip);
                                    if (tvResultTip != null) {
                                        i = R.id.tv_weight;
                                        TextView tvWeight = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_weight);
                                        if (tvWeight != null) {
                                            return new FragmentBmiResultBinding((ConstraintLayout) inflate, ivBack, shapeLinearLayout, tvBmi, tvHeight, tvResultDesc, tvResultTip, tvWeight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the ID in i into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
