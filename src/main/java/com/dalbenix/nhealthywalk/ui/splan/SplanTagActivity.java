/*
 * Shows a screen with one editable tag field, prefilled from the SPLAN_TAG intent extra, plus a
 * back button and a banner ad. setupViews wires the back button through a ViewClickAction that
 * receives the binding and this activity. onResume shows the banner in the ad container each time
 * the screen resumes. Both methods use getBinding, so inflateBinding must have built the binding
 * first; it throws if any required view is missing from the layout.
 */
package com.dalbenix.nhealthywalk.ui.splan;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import action.ViewClickAction;

import ads.AdBannerHelper;

import viewutil.ClickUtils;

import kotlin.jvm.internal.Intrinsics;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivitySplanAddtagBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

public final class SplanTagActivity extends BaseActivity<ActivitySplanAddtagBinding> {
    @Override
    public final void onResume() {
        super.onResume();
        CardView cardView = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(cardView, "adContainer");
        AdBannerHelper.showBanner(this, cardView, null, 28);
    }

    @Override
    public final void setupViews() {
        // The extra is null when the intent does not carry SPLAN_TAG; setText then leaves the
        // field empty.
        String stringExtra = getIntent().getStringExtra("SPLAN_TAG");
        ActivitySplanAddtagBinding activitySplanAddtagBinding = getBinding();
        ImageView imageView = activitySplanAddtagBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // ViewClickAction gets 8, this binding, whose etTag holds the edited text, and this
        // activity.
        ClickUtils.setOnThrottledClick(200L, imageView, new ViewClickAction(8, activitySplanAddtagBinding, this));
        activitySplanAddtagBinding.etTag.setText(stringExtra);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ActivitySplanAddtagBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_splan_addtag, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.et_tag;
            AppCompatEditText etTag = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_tag);
            if (etTag != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.rl_top;
                    // rl_top must exist in the layout but is not stored in the binding.
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top) != null) {
                        return new ActivitySplanAddtagBinding((ConstraintLayout) view, adContainer, etTag, ivBack);
                    }
                }
            }
        }
        // id holds the first view in lookup order that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
