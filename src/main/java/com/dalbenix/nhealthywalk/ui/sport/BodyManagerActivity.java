/*
 * Shows a body-data screen whose fields are prefilled from stored preferences. setupViews reads
 * the saved height and weight and fills each input only when its value is nonzero. It then wires
 * the back button, the save button, the BMI button and a banner ad into the bound layout. A stored
 * weight also changes the save button's label to "清空".
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;
import com.dalbenix.nhealthywalk.databinding.ActivityBodyManagerBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import viewutil.ClickUtils;

import ads.AdBannerHelper;

import q5.BodyManagerClickListener;

import w4.SaveClickListener;

import w5.PreferenceHelper;

// 身体管理
public final class BodyManagerActivity extends BaseActivity<ActivityBodyManagerBinding> {
    @Override
    public final void setupViews() {
        // 返回
        ImageView ivBack = getBinding().ivBack;
        ClickUtils.setOnClick(ivBack, new BodyManagerClickListener(this, 0));

        // 初始值填充
        ActivityBodyManagerBinding binding = getBinding();
        // A value of 0 is treated as "not set" by the checks below, so that field is left empty.
        int height = ((Number) PreferenceHelper.get(0, "KEY_HEIGHT")).intValue();
        int storedWeight = ((Number) PreferenceHelper.get(0, "KEY_WEIGHT")).intValue();
        Log.println(Log.DEBUG, "zl", "height = " + height + "  weight = " + storedWeight);
        if (height != 0) {
            binding.mustHeightEt.setText(String.valueOf(height));
        }
        TextView btnSave = binding.btnSave;
        // Only a stored weight relabels the save button; a stored height alone leaves the default
        // label in place.
        if (storedWeight != 0) {
            binding.mustWeightEt.setText(String.valueOf(storedWeight));
            btnSave.setText("清空");
        }

        // 保存
        ClickUtils.setOnThrottleClick(200L, btnSave, new SaveClickListener(14, binding, this));

        // BMI按钮
        ShapeLinearLayout btnBmi = binding.btnBmi;
        ClickUtils.setOnThrottleClick(200L, btnBmi, new BodyManagerClickListener(this, 1));

        // 广告
        FrameLayout flAd = binding.flAd;
        AdBannerHelper.loadAd(this, flAd, null, 28);
    }

    /**
     * Nothing is loaded here, because the fields are already filled in setupViews.
     */
    @Override
    public final void initData() {

    }

    @Override
    public final ActivityBodyManagerBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityBodyManagerBinding.inflate(layoutInflater);
    }
}
