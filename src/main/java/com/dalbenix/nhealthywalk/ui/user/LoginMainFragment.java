/*
 * Shows the main login screen: a back button, WeChat and phone login buttons, an agreement
 * checkbox and a privacy line with links. inflateBinding checks every required view and throws,
 * naming the first missing one. initView attaches debounced handlers, each a LoginMainClickHandler
 * told apart by its int argument. It then fills the privacy text from
 * LoginViewModel.buildAgreementText. The view model is created lazily from this fragment and an
 * ActivityProvider.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.allen.library.shape.ShapeFrameLayout;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentLoginMainBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import app.user.actions.LoginMainClickHandler;
import clicks.ClickUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.ActivityProvider;
import shared.FragmentLazyInitializer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginMainFragment extends BaseLazyFragment<FragmentLoginMainBinding> {
    public static final int DEFAULT_CODE = 0;

    public final Lazy<LoginViewModel> viewModel;

    public LoginMainFragment() {
        ActivityProvider activityProvider = new ActivityProvider(this, 6);
        // The view model is built on first read with no locking, so the first read must happen on
        // the main thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyInitializer(this, activityProvider, 4));
    }

    @Override
    public final FragmentLoginMainBinding inflateBinding(android.view.LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent; i tracks the id being checked for the error message.
        android.view.View inflate = layoutInflater.inflate(R.layout.fragment_login_main, null, false);
        int i = R.id.app_logo;
        // app_logo and tv_privacy must exist but are not kept in the binding; initView finds
        // tv_privacy again by id.
        if (((ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.app_logo)) != null) {
            i = R.id.btn_phone_login;
            ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_phone_login);
            if (shapeFrameLayout != null) {
                i = R.id.btn_wechat_login;
                ShapeFrameLayout wechatLoginButton = (ShapeFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_wechat_login);
                if (wechatLoginButton != null) {
                    i = R.id.checkbox;
                    CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.checkbox);
                    if (checkBox != null) {
                        i = R.id.iv_back;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_back);
                        if (imageView != null) {
                            i = R.id.ll_top;
                            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_top);
                            if (frameLayout != null) {
                                i = R.id.tv_privacy;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_privacy)) != null) {
                                    return new FragmentLoginMainBinding((LinearLayout) inflate, shapeFrameLayout, wechatLoginButton, checkBox, imageView, frameLayout);
                                }
                            }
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
    public final void initView() {
        // this.binding is checked for null on each read, so initView must run while the view
        // binding is set, or checkNotNull throws.
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ImageView ivBack = ((FragmentLoginMainBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Handler tags: 0 for back, 1 for WeChat login and 2 for phone login. Each uses 200L as
        // its debounce interval.
        ClickUtils.debounceClick(200L, ivBack, new LoginMainClickHandler(this, 0));
        androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ShapeFrameLayout btnWechatLogin = ((FragmentLoginMainBinding) viewBinding2).btnWechatLogin;
        Intrinsics.checkNotNullExpressionValue(btnWechatLogin, "btnWechatLogin");
        ClickUtils.debounceClick(200L, btnWechatLogin, new LoginMainClickHandler(this, 1));
        androidx.viewbinding.ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ShapeFrameLayout btnPhoneLogin = ((FragmentLoginMainBinding) viewBinding3).btnPhoneLogin;
        Intrinsics.checkNotNullExpressionValue(btnPhoneLogin, "btnPhoneLogin");
        ClickUtils.debounceClick(200L, btnPhoneLogin, new LoginMainClickHandler(this, 2));
        androidx.viewbinding.ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        TextView textView = (TextView) ((FragmentLoginMainBinding) viewBinding4).rootView.findViewById(R.id.tv_privacy);
        if (textView != null) {
            // Without LinkMovementMethod, clickable spans in the text do not respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (textView != null) {
            LoginViewModel viewModel = (LoginViewModel) this.viewModel.getValue();
            android.content.Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Reading viewModel here creates the view model the first time; requireContext throws
            // if the fragment is not attached.
            textView.setText(viewModel.buildAgreementText(context));
        }
    }

    @Override
    public final void lazyLoad() {
    }
}
