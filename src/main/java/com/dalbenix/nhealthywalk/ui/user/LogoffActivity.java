/*
 * Shows the account-logoff screen, with a back button and a confirm button. inflateBinding
 * requires five views but stores only the root, the confirm button, the back button and the top
 * bar. setupViews pads the top bar for the status bar and gives both buttons throttled click
 * handlers, each a LogoffClickHandler told apart by its int argument.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityLogoffBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import app.user.actions.LogoffClickHandler;

public final class LogoffActivity extends BaseActivity<ActivityLogoffBinding> {
    @Override
    public final ActivityLogoffBinding inflateBinding(android.view.LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_logoff, null, false);
        // i follows the id being checked, so the exception names the first view that is missing.
        int i = R.id.btn_confirm;
        ShapeTextView shapeTextView = (ShapeTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_confirm);
        if (shapeTextView != null) {
            i = R.id.iv_back;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (imageView != null) {
                i = R.id.rl_top;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rl_top);
                if (relativeLayout != null) {
                    i = R.id.tv_content;
                    // tv_content and tv_title must exist in the layout but are not kept in the
                    // binding.
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_content)) != null) {
                        i = R.id.tv_title;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                            return new ActivityLogoffBinding((ConstraintLayout) inflate, shapeTextView, imageView, relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupViews() {
        ImmersionBar immersionBarObserve = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBarObserve, "this");
        // ImmersionBar gets the top bar view itself, so that bar is padded for the status bar.
        immersionBarObserve.titleBar(getBinding().rlTop);
        immersionBarObserve.init();
        ImageView ivBack = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // The back button gets handler tag 0, and confirm below gets tag 2; both are throttled to
        // block repeated taps.
        CommonUtils.setThrottledClickListener(ivBack, new LogoffClickHandler(this, 0));
        ShapeTextView btnConfirm = getBinding().btnConfirm;
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        CommonUtils.setThrottledClickListener(btnConfirm, new LogoffClickHandler(this, 2));
    }
}
