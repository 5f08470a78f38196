/*
 * Builds a screen with a top image, six image buttons and an ad container. inflateBinding inflates
 * the layout and checks that every one of those views exists. initView gives each clickable view a
 * throttled listener, and lazyLoad shows a banner in the ad container. The static
 * requestAuthorization shows an ad for a given fragment and passes the caller's SportTask to both
 * callbacks it hands to AdBannerHelper.showAd.
 */
package com.dalbenix.nhealthywalk.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentSportCenterBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import ads.AdBannerHelper;

import callbacks.ResultCallback;

import handlers.ResultHandler;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import sport.SportClick;
import sport.SportTask;

public final class SportCenterFragment extends BaseLazyFragment<FragmentSportCenterBinding> {
    /**
     * fragment.getClass() dereferences fragment, so a null fragment fails here with a
     * NullPointerException. requireActivity throws IllegalStateException when the fragment is not
     * attached, so this method may only be called while it is attached. onResult is wrapped twice,
     * once in a ResultCallback with 6 and once in a ResultHandler with 2.
     */
    public static final void requestAuthorization(final SportCenterFragment fragment, final SportTask onResult) {
        fragment.getClass();
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        AdBannerHelper.showAd(2, requireActivity, new ResultCallback(onResult, 6), new ResultHandler(onResult, 2));
    }

    /**
     * Nothing is loaded here; the only remote work on this screen is the banner request in
     * lazyLoad.
     */
    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initData() {
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void lazyLoad() {
        // The banner is requested on the view's first resume (lazyLoad), not in initData.
        FragmentActivity requireActivity = requireActivity();
        // requireActivity throws when the fragment is detached, and adContainer comes from
        // binding, so this needs both an attached fragment and a built binding.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout frameLayout = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adContainer");
        AdBannerHelper.showBanner(requireActivity, frameLayout, null, 28);
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initView() {
        // Each clickable view gets its own SportClick built from this fragment and a distinct
        // index: ivTop uses 0 and btn1 to btn6 use 1 to 6.
        ImageView ivTop = binding.ivTop;
        Intrinsics.checkNotNullExpressionValue(ivTop, "ivTop");
        CommonUtils.setThrottledClickListener(ivTop, new SportClick(this, 0));
        ImageView btn1 = binding.btn1;
        Intrinsics.checkNotNullExpressionValue(btn1, "btn1");
        CommonUtils.setThrottledClickListener(btn1, new SportClick(this, 1));
        ImageView btn2 = binding.btn2;
        Intrinsics.checkNotNullExpressionValue(btn2, "btn2");
        CommonUtils.setThrottledClickListener(btn2, new SportClick(this, 2));
        ImageView btn3 = binding.btn3;
        Intrinsics.checkNotNullExpressionValue(btn3, "btn3");
        CommonUtils.setThrottledClickListener(btn3, new SportClick(this, 3));
        ImageView btn4 = binding.btn4;
        Intrinsics.checkNotNullExpressionValue(btn4, "btn4");
        CommonUtils.setThrottledClickListener(btn4, new SportClick(this, 4));
        ImageView btn5 = binding.btn5;
        Intrinsics.checkNotNullExpressionValue(btn5, "btn5");
        CommonUtils.setThrottledClickListener(btn5, new SportClick(this, 5));
        ImageView btn6 = binding.btn6;
        Intrinsics.checkNotNullExpressionValue(btn6, "btn6");
        CommonUtils.setThrottledClickListener(btn6, new SportClick(this, 6));
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final FragmentSportCenterBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with no parent and is not attached; the root is cast to
        // NestedScrollView when the binding is built.
        View inflate = inflater.inflate(R.layout.fragment_sport_center, null, false);
        // i always holds the ID being looked up, so a failed lookup is named in the exception. All
        // eight child views are required, and every one found is passed to the binding.
        int i = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (adContainer != null) {
            i = R.id.btn_1;
            ImageView btn1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_1);
            if (btn1 != null) {
                i = R.id.btn_2;
                ImageView btn2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_2);
                if (btn2 != null) {
                    i = R.id.btn_3;
                    ImageView btn3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_3);
                    if (btn3 != null) {
                        i = R.id.btn_4;
                        ImageView btn4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_4);
                        if (btn4 != null) {
                            i = R.id.btn_5;
                            ImageView btn5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_5);
                            if (btn5 != null) {
                                i = R.id.btn_6;
                                ImageView btn6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_6);
                                if (btn6 != null) {
                                    i = R.id.iv_top;
                                    ImageView ivTop = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_top);
                                    if (ivTop != null) {
                                        return new FragmentSportCenterBinding((NestedScrollView) inflate, adContainer, btn1, btn2, btn3, btn4, btn5, btn6, ivTop);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returns null; the message names that view's
        // resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
