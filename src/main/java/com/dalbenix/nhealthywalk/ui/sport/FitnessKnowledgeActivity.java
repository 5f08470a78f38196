/*
 * Shows a static fitness knowledge screen whose only control is the back button. setupViews pads
 * the root below the status bar and binds iv_back to a FinishClickListener, and initData requests
 * the page ad. It serves as a KoinComponent by returning the container from AppHelper.getKoin, so
 * Koin lookups made from this activity resolve against that shared instance.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import utils.AppHelper;
import utils.UiUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityFitnessKnowledgeBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import g7.ScreenUtils;

import ads.AdBannerHelper;

import n5.FinishClickListener;

import org.koin.core.component.KoinComponent;

import viewutil.ClickUtils;

public final class FitnessKnowledgeActivity extends BaseActivity<ActivityFitnessKnowledgeBinding> implements KoinComponent {
    @Override
    public final ActivityFitnessKnowledgeBinding inflateBinding(LayoutInflater layoutInflater) {
        // Only iv_back is required; if it is absent, inflation fails with its resource name in the
        // message, and the root must be a ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.activity_fitness_knowledge, null, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_back)));
        }
        return new ActivityFitnessKnowledgeBinding((ConstraintLayout) inflate, imageView);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppHelper.getKoin();
    }

    @Override
    public final void setupViews() {
        ActivityFitnessKnowledgeBinding activityFitnessKnowledgeBinding = getBinding();
        View root = activityFitnessKnowledgeBinding.rootView;
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // keep the content below the status bar
        int paddingTop = UiUtils.dpToPx(10) + statusBarHeight;
        // Same padding rule as the other screens: the status bar height plus 10dp on top, with the
        // other sides unchanged.
        root.setPadding(root.getPaddingLeft(), paddingTop, root.getPaddingRight(), root.getPaddingBottom());
        ImageView imageView = activityFitnessKnowledgeBinding.ivBack;
        // FinishClickListener receives this activity, and the tap passes the same 200 ms throttle
        // argument used elsewhere.
        ClickUtils.setThrottledClick(200L, imageView, new FinishClickListener(this));
    }

    @Override
    public final void initData() {
        AdBannerHelper.showPageAd(14, this, null, null);
    }
}
