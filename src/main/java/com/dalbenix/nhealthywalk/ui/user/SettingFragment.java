/*
 * Shows the settings screen, a list of feedback, about and contact rows plus a banner ad.
 * inflateBinding checks six required views and builds the binding. initView gives each row a
 * SettingClickHandler with indexes 0 to 2. lazyLoad shows the banner in adContainer through
 * AdBannerHelper with handler index 3. As a KoinComponent, the fragment resolves dependencies from
 * the Koin instance AppHelper returns.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import utils.AppHelper;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentSettingBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import app.user.actions.SettingClickHandler;

import ads.AdBannerHelper;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import clicks.ClickUtils;

public final class SettingFragment extends BaseLazyFragment<FragmentSettingBinding> implements KoinComponent {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void initData() {
    }

    /**
     * This needs the binding already set, since checkNotNull throws otherwise. It also needs an
     * attached activity, because requireActivity throws IllegalStateException when the fragment is
     * detached.
     */
    @Override
    public final void lazyLoad() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FrameLayout frameLayout = ((FragmentSettingBinding) viewBinding).adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adContainer");
        // The fourth SettingClickHandler, index 3, is passed to the banner helper rather than
        // attached to a view.
        AdBannerHelper.show(requireActivity, frameLayout, new SettingClickHandler(this, 3), 24);
    }

    @Override
    public final FragmentSettingBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated detached from any parent and wrapped in the binding below.
        View inflate = layoutInflater.inflate(R.layout.fragment_setting, null, false);
        // i follows the ID being checked, so the throw reports the first absent view, e.g.
        // R.id.rl_contact.
        int i = R.id.ad_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (frameLayout != null) {
            // ll_root and tv_title must exist but are not kept; the tv_title result is only
            // null-checked.
            i = R.id.ll_root;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_root);
            if (linearLayout != null) {
                i = R.id.rl_about;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_about);
                if (relativeLayout != null) {
                    i = R.id.rl_contact;
                    RelativeLayout contactRow = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_contact);
                    if (contactRow != null) {
                        i = R.id.rl_feed;
                        RelativeLayout feedbackRow = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_feed);
                        if (feedbackRow != null) {
                            i = R.id.tv_title;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                // The root has to be a NestedScrollView for this cast to succeed.
                                return new FragmentSettingBinding((NestedScrollView) inflate, frameLayout, relativeLayout, contactRow, feedbackRow);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        // The binding is null-checked and cast once, then reused for all three rows.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentSettingBinding settingBinding = (FragmentSettingBinding) viewBinding;
        RelativeLayout relativeLayout = settingBinding.rlFeed;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlFeed");
        ClickUtils.click(200L, relativeLayout, new SettingClickHandler(this, 0));
        RelativeLayout aboutRow = settingBinding.rlAbout;
        Intrinsics.checkNotNullExpressionValue(aboutRow, "rlAbout");
        ClickUtils.click(200L, aboutRow, new SettingClickHandler(this, 1));
        RelativeLayout contactRow = settingBinding.rlContact;
        Intrinsics.checkNotNullExpressionValue(contactRow, "rlContact");
        ClickUtils.click(200L, contactRow, new SettingClickHandler(this, 2));
    }

    /**
     * KoinComponent lookups go through getKoin. Overriding it makes every lookup from this
     * fragment use the instance AppHelper returns.
     */
    @Override
    public final Koin getKoin() {
        return AppHelper.getKoin();
    }
}
