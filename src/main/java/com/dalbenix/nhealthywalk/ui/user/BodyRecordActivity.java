/*
 * Backs a form page with height and weight fields, a start button and a banner area. initData
 * loads a banner into the ad frame, and setupViews wires the back icon and the start button to
 * BodyRecordClickListener with codes 0 and 1. inflateBinding looks up the views both of them use
 * and throws with the missing view's resource name if one is absent.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityBodyRecordBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.views.StatusBarView;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import ads.AdBannerHelper;

import userlisteners.BodyRecordClickListener;

import click.ViewClickUtils;

public final class BodyRecordActivity extends BaseActivity<ActivityBodyRecordBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initData() {
        FrameLayout frameLayout = getBinding().flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        // The banner goes into flAd, the frame that inflateBinding bound. That frame is always
        // present here, because a missing fl_ad stops inflateBinding with an exception.
        AdBannerHelper.loadAd(this, frameLayout, null, 28);
    }

    @Override
    public final void setupViews() {
        ActivityBodyRecordBinding binding = getBinding();
        ImageView imageView = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // Back goes through CommonUtils' throttled listener, while the start button uses
        // ViewClickUtils with an explicit 200 ms window; both listeners receive this activity.
        CommonUtils.setThrottledClickListener(imageView, new BodyRecordClickListener(this, 0));
        ShapeTextView shapeTextView = binding.stvStartBmi;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "stvStartBmi");
        ViewClickUtils.setThrottledClick(200L, shapeTextView, new BodyRecordClickListener(this, 1));
    }

    // Binds the layout's views by id; throws if a required view is missing.
    @Override
    public final ActivityBodyRecordBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_body_record, null, false);
        // id tracks the lookup in progress, so the exception names the first missing view; for
        // example, a missing et_weight leaves id at R.id.et_weight.
        int id = R.id.et_height;
        EditText etHeight = (EditText) ViewBindings.findChildViewById(view, R.id.et_height);
        if (etHeight != null) {
            id = R.id.et_weight;
            EditText etWeight = (EditText) ViewBindings.findChildViewById(view, R.id.et_weight);
            if (etWeight != null) {
                id = R.id.fl_ad;
                FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_ad);
                if (flAd != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (ivBack != null) {
                        id = R.id.rl_top;
                        // rl_top and status_bar_view must exist in the layout but are not stored
                        // in the binding.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top) != null) {
                            id = R.id.status_bar_view;
                            if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.status_bar_view) != null) {
                                id = R.id.stv_start_bmi;
                                ShapeTextView stvStartBmi = (ShapeTextView) ViewBindings.findChildViewById(view,
                                        R.id.stv_start_bmi);
                                if (stvStartBmi != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails here with a ClassCastException.
                                    return new ActivityBodyRecordBinding((ConstraintLayout) view, etHeight, etWeight, flAd,
                                            ivBack, stvStartBmi);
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
