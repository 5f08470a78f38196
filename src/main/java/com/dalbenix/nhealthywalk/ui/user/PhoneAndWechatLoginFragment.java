/*
 * Builds and wires the combined phone-code and WeChat login screen. inflateBinding inflates the
 * layout and looks up each required child view in a fixed order, throwing with the resource name
 * of the first one missing. initView then sets the top bar's padding and attaches a
 * LoginFragmentClickHandler to the back, WeChat login, get-code and login views. It also fills the
 * agreement text from the LoginViewModel held in viewModelLazy. initData and lazyLoad are empty,
 * so all setup happens in initView.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import utils.UiUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentPhoneAndWechatLoginBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.user.actions.LoginFragmentClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.ActivityProvider;
import shared.FragmentLazyInitializer;

import clicks.ClickUtils;

import g7.ScreenUtils;

public final class PhoneAndWechatLoginFragment extends BaseLazyFragment<FragmentPhoneAndWechatLoginBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first getValue must not race across
     * threads. The initializer runs only on the first getViewModel call and its result is reused
     * after that.
     */
    public final Lazy<LoginViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyInitializer(this, new ActivityProvider(this, 7), 5));

    /**
     * Throws NullPointerException through Intrinsics while binding is still null, so it can only
     * be called after inflateBinding's result has been stored in binding. Otherwise it casts and
     * returns the same binding object each time.
     */
    public static final FragmentPhoneAndWechatLoginBinding requireBinding(PhoneAndWechatLoginFragment phoneAndWechatLoginFragment) {
        ViewBinding viewBinding = phoneAndWechatLoginFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (FragmentPhoneAndWechatLoginBinding) viewBinding;
    }

    /**
     * The first call runs FragmentLazyInitializer, and every later call returns that same
     * LoginViewModel instance from the Lazy.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final FragmentPhoneAndWechatLoginBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // detached and is only wrapped into the binding below.
        View inflate = layoutInflater.inflate(R.layout.fragment_phone_and_wechat_login, null, false);
        // i always holds the ID currently being looked up, so the throw at the end names the first
        // missing view. For example, if btn_wechat_login is absent, the chain falls through with i
        // equal to R.id.btn_wechat_login.
        int i = R.id.app_logo;
        QMUIRadiusImageView qMUIRadiusImageView = (QMUIRadiusImageView) ViewBindings.findChildViewById(inflate, R.id.app_logo);
        if (qMUIRadiusImageView != null) {
            i = R.id.btn_login;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.btn_login);
            if (shapeTextView != null) {
                i = R.id.btn_wechat_login;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_wechat_login);
                if (linearLayout != null) {
                    i = R.id.checkbox;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox);
                    if (appCompatCheckBox != null) {
                        i = R.id.et_code;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.et_code);
                        if (appCompatEditText != null) {
                            i = R.id.et_phone;
                            AppCompatEditText phoneEdit = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.et_phone);
                            if (phoneEdit != null) {
                                i = R.id.fl_code;
                                // fl_code, fl_phone and app_logo are required to exist even though
                                // none of them is passed to the binding constructor.
                                ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_code);
                                if (shapeFrameLayout != null) {
                                    i = R.id.fl_phone;
                                    ShapeFrameLayout phoneFrame = (ShapeFrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_phone);
                                    if (phoneFrame != null) {
                                        i = R.id.iv_back;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                                        if (imageView != null) {
                                            i = R.id.ll_top;
                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ll_top);
                                            if (linearLayoutCompat != null) {
                                                i = R.id.tv_agreement;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_agreement);
                                                if (textView != null) {
                                                    i = R.id.tv_get_code;
                                                    TextView getCodeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_get_code);
                                                    if (getCodeText != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with a different root type fails here with
                                                        // ClassCastException.
                                                        return new FragmentPhoneAndWechatLoginBinding((ConstraintLayout) inflate, shapeTextView, linearLayout, appCompatCheckBox, appCompatEditText, phoneEdit, imageView, linearLayoutCompat, textView, getCodeText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        // This local binding is reused for llTop and tvAgreement. The other views are fetched
        // again through requireBinding(this), which returns the same object.
        FragmentPhoneAndWechatLoginBinding requireBinding = requireBinding(this);
        View linearLayout = requireBinding.llTop;
        // The top padding is replaced rather than added to, and the left, right and bottom padding
        // are kept. For example, a 72 px status bar plus 10 dp at density 3.0 (30 px) gives 102
        // px, and rerunning initView gives 102 again.
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llTop");
        // Push the top bar below the status bar
        linearLayout.setPadding(linearLayout.getPaddingLeft(), ScreenUtils.getStatusBarHeight(requireContext()) + UiUtils.dpToPx(10), linearLayout.getPaddingRight(), linearLayout.getPaddingBottom());
        ImageView imageView = requireBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // Every click handler is the same class bound to this fragment; its second argument
        // chooses the action, and these four views use 0, 1, 3 and 4.
        ClickUtils.click(200L, imageView, new LoginFragmentClickHandler(this, 0));
        LinearLayout wechatLoginButton = requireBinding(this).btnWechatLogin;
        Intrinsics.checkNotNullExpressionValue(wechatLoginButton, "btnWechatLogin");
        ClickUtils.click(200L, wechatLoginButton, new LoginFragmentClickHandler(this, 1));
        TextView textView = requireBinding(this).tvGetCode;
        Intrinsics.checkNotNullExpressionValue(textView, "tvGetCode");
        ClickUtils.click(200L, textView, new LoginFragmentClickHandler(this, 3));
        ShapeTextView shapeTextView = requireBinding(this).btnLogin;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnLogin");
        ClickUtils.click(200L, shapeTextView, new LoginFragmentClickHandler(this, 4));
        // LinkMovementMethod lets ClickableSpans in a TextView receive taps; without it, any links
        // in the agreement text render but do nothing.
        requireBinding(this).tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The agreement text is built from requireContext, so this must run while the fragment is
        // attached.
        requireBinding.tvAgreement.setText(getViewModel().buildAgreementText(requireContext()));
    }
}
