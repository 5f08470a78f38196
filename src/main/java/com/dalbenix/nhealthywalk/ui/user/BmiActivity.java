/*
 * initData reads height and weight from the launching intent, falling back to saved preferences,
 * and writes the BMI and both values into the layout's text views. setupViews attaches the click
 * handlers. inflateBinding looks up every view the other two use and fails with the missing view's
 * resource name.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityBmi2Binding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import listeners.ActivityClickListener;

import userlisteners.BmiViewClickListener;

import click.ViewClickUtils;

import java.text.DecimalFormat;

import w5.PreferenceHelper;

/**
 * BMI result screen. It binds the layout, adds click handling for back, for the right icon and for
 * an optional start button, and shows the BMI of the height and weight it is given or that are saved.
 */
public final class BmiActivity extends BaseActivity<ActivityBmi2Binding> {

    @Override
    public final void initData() {
        // The height (cm) and weight (kg) entered on the body-data page, else those saved on the body manager.
        double height = getIntent().getDoubleExtra("height", ((Number) PreferenceHelper.get(0, "KEY_HEIGHT")).intValue());
        // The saved fallback passes through intValue before it is widened back to double, so any
        // fraction in the saved number is dropped; an intent extra keeps its fraction.
        double weight = getIntent().getDoubleExtra("weight", ((Number) PreferenceHelper.get(0, "KEY_WEIGHT")).intValue());
        // Both values must be positive. With 0 or less in either one, the texts keep their layout
        // values and no division by zero happens.
        if (height > 0 && weight > 0) {
            // "0.#" drops a trailing zero, so 170.0 shows as "170" and 65.5 as "65.5".
            DecimalFormat df = new DecimalFormat("0.#");
            // height / 100 * height / 100 evaluates left to right as ((h/100)·h)/100, which equals
            // the height in metres squared. For 170 cm and 65 kg: 1.7 × 170 = 289, then / 100 =
            // 2.89, and 65 / 2.89 ≈ 22.49, shown as "22.5" by the "0.0" pattern.
            getBinding().mustBmiDataTv.setText(new DecimalFormat("0.0").format(weight / (height / 100 * height / 100)));
            getBinding().mustHeight.setText("身高 " + df.format(height) + "cm");
            getBinding().mustWeight.setText("体重 " + df.format(weight) + "kg");
        }
    }

    @Override
    public final void setupViews() {
        ImageView imageView = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // Back uses a plain click listener with code 17, unlike the two throttled handlers below.
        imageView.setOnClickListener(new ActivityClickListener(this, 17));
        // The binding is captured once and handed to both BmiViewClickListener instances with a
        // code: 0 for the right icon and 1 for the start view.
        final ActivityBmi2Binding binding = getBinding();
        ImageView bodyRecordButton = binding.ivRight;
        Intrinsics.checkNotNullExpressionValue(bodyRecordButton, "ivRight");
        // 200L is the throttle window in milliseconds passed to ViewClickUtils.
        ViewClickUtils.setThrottledClick(200L, bodyRecordButton, new BmiViewClickListener(this, binding, 0));
        // must_start_bmi_any is not part of the binding, so it is found through the activity's own
        // view tree. When it is absent, the null check skips the listener instead of failing.
        View findViewById = findViewById(R.id.must_start_bmi_any);
        if (findViewById != null) {
            ViewClickUtils.setThrottledClick(200L, findViewById, new BmiViewClickListener(this, binding, 1));
        }
    }

    // Binds the layout's views by id; throws if a required view is missing.
    @Override
    public final ActivityBmi2Binding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_bmi2, null, false);
        // id tracks the lookup in progress, so the exception below names the first view that is
        // missing.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_right);
            if (ivRight != null) {
                id = R.id.ll_shape;
                ShapeLinearLayout llShape = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_shape);
                if (llShape != null) {
                    id = R.id.must_bmi_data_tv;
                    TextView mustBmiDataTv = (TextView) ViewBindings.findChildViewById(view, R.id.must_bmi_data_tv);
                    if (mustBmiDataTv != null) {
                        id = R.id.must_height;
                        TextView mustHeight = (TextView) ViewBindings.findChildViewById(view, R.id.must_height);
                        if (mustHeight != null) {
                            id = R.id.must_weight;
                            TextView mustWeight = (TextView) ViewBindings.findChildViewById(view, R.id.must_weight);
                            if (mustWeight != null) {
                                id = R.id.tv_tips;
                                TextView tvTips = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tips);
                                if (tvTips != null) {
                                    id = R.id.tv_tips2;
                                    TextView tvTips2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tips2);
                                    if (tvTips2 != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // another root type fails here with a ClassCastException.
                                        return new ActivityBmi2Binding((ConstraintLayout) view, ivBack, ivRight, llShape,
                                                mustBmiDataTv, mustHeight, mustWeight, tvTips, tvTips2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
