/*
 * Drives the phone-number and SMS-code login screen. inflateBinding checks every required child
 * view and wraps them in a binding. initView attaches click handlers for back, send-code and
 * login, and adds text watchers to both input fields. It then sets the login button's starting
 * state and launches a PhoneLoginRepeatCoroutine in the view's lifecycle scope. updateLoginButton
 * is the single place that enables or disables login from the two field lengths.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.graphics.Color;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentPhoneLoginBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import app.user.actions.PhoneLoginClickHandler;
import app.user.actions.PhoneLoginRepeatCoroutine;
import app.user.actions.PhoneLoginTextWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.ActivityProvider;
import shared.FragmentLazyInitializer;

import shape.ShapeBuilder;

import clicks.ClickUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginFragment extends BaseLazyFragment<FragmentPhoneLoginBinding> {
    public static final int initFlag = 0;
    /**
     * Same lazy pattern as the other login screen: not synchronized, created on the first
     * getViewModel call, and reused afterwards.
     */
    public final Lazy<LoginViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyInitializer(this, new ActivityProvider(this, 8), 6));

    /**
     * Throws NullPointerException via Intrinsics until binding has been set; after that it returns
     * the stored binding cast to FragmentPhoneLoginBinding.
     */
    public static final FragmentPhoneLoginBinding requireBinding(PhoneLoginFragment phoneLoginFragment) {
        ViewBinding viewBinding = phoneLoginFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (FragmentPhoneLoginBinding) viewBinding;
    }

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
    public final FragmentPhoneLoginBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated detached, with a null parent and attachToRoot false.
        View inflate = layoutInflater.inflate(R.layout.fragment_phone_login, null, false);
        // i tracks the ID being looked up so the final exception can name the first missing view,
        // e.g. R.id.edit_verify_code if only that field is absent.
        int i = R.id.btn_login;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.btn_login);
        if (shapeTextView != null) {
            i = R.id.btn_send_code;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_send_code);
            if (textView != null) {
                i = R.id.checkbox;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox);
                if (checkBox != null) {
                    i = R.id.edit_phone;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edit_phone);
                    if (editText != null) {
                        i = R.id.edit_verify_code;
                        EditText verifyCodeEdit = (EditText) ViewBindings.findChildViewById(inflate, R.id.edit_verify_code);
                        if (verifyCodeEdit != null) {
                            i = R.id.iv_back;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                            if (imageView != null) {
                                i = R.id.ll_top;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ll_top);
                                if (frameLayout != null) {
                                    // checkbox and tv_privacy must exist but are not passed to the
                                    // binding constructor, which is why initView later finds
                                    // tv_privacy by ID on the root.
                                    i = R.id.tv_privacy;
                                    TextView privacyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_privacy);
                                    if (privacyText != null) {
                                        // The layout root must be a LinearLayout or this cast
                                        // throws ClassCastException.
                                        return new FragmentPhoneLoginBinding((LinearLayout) inflate, shapeTextView, textView, editText, verifyCodeEdit, imageView, frameLayout);
                                    }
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
    public final void initView() {
        ImageView imageView = requireBinding(this).ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // Each PhoneLoginClickHandler and PhoneLoginTextWatcher is tied to this fragment, and its
        // second argument selects which view's behaviour it handles.
        ClickUtils.click(200L, imageView, new PhoneLoginClickHandler(this, 0));
        EditText editText = requireBinding(this).editPhone;
        Intrinsics.checkNotNullExpressionValue(editText, "editPhone");
        editText.addTextChangedListener(new PhoneLoginTextWatcher(this, 0));
        EditText verifyCodeEdit = requireBinding(this).editVerifyCode;
        Intrinsics.checkNotNullExpressionValue(verifyCodeEdit, "editVerifyCode");
        verifyCodeEdit.addTextChangedListener(new PhoneLoginTextWatcher(this, 1));
        TextView textView = requireBinding(this).btnSendCode;
        Intrinsics.checkNotNullExpressionValue(textView, "btnSendCode");
        ClickUtils.click(200L, textView, new PhoneLoginClickHandler(this, 1));
        ShapeTextView shapeTextView = requireBinding(this).btnLogin;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnLogin");
        ClickUtils.click(200L, shapeTextView, new PhoneLoginClickHandler(this, 2));
        // This runs once before any typing, so the button shows the right state from the start.
        // With both fields empty it starts grey and disabled.
        updateLoginButton();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launching in the view lifecycle owner's scope cancels the coroutine when the view is
        // destroyed, so it cannot outlive the binding it belongs to.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new PhoneLoginRepeatCoroutine(this, null), 3);
        // tv_privacy is not kept in the binding, so it is looked up again on the root, and both
        // uses below are skipped if the lookup finds nothing.
        TextView privacyText = (TextView) requireBinding(this).rootView.findViewById(R.id.tv_privacy);
        if (privacyText != null) {
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (privacyText != null) {
            privacyText.setText(getViewModel().buildAgreementText(requireContext()));
        }
    }

    /**
     * Reads both field lengths, treating null text as 0. Only emptiness is checked, not phone or
     * code format.
     */
    public final void updateLoginButton() {
        Editable text = requireBinding(this).editPhone.getText();
        int i = 0;
        int length = text != null ? text.length() : 0;
        Editable text2 = requireBinding(this).editVerifyCode.getText();
        if (text2 != null) {
            i = text2.length();
        }
        ShapeTextView shapeTextView = requireBinding(this).btnLogin;
        // Either field being empty disables login. For example, phone "13800000000" (11 chars)
        // with an empty code gives 11 and 0, so grey text, grey fill and disabled.
        if (length <= 0 || i <= 0) {
            shapeTextView.setTextColor(Color.parseColor("#999999"));
            ShapeBuilder shapeBuilder = shapeTextView.getShapeBuilder();
            // With no ShapeBuilder, only the text colour and enabled state change and the fill
            // stays as it was. solidColor is set before applyTo, so the new fill is what gets
            // applied.
            if (shapeBuilder != null) {
                shapeBuilder.solidColor = Color.parseColor("#CCCCCC");
                shapeBuilder.applyTo(shapeTextView);
            }
            shapeTextView.setEnabled(false);
            return;
        }
        // Both lengths are at least 1 here, so the button gets white text and a green fill and
        // accepts clicks.
        shapeTextView.setTextColor(Color.parseColor("#FFFFFF"));
        ShapeBuilder shapeBuilder2 = shapeTextView.getShapeBuilder();
        if (shapeBuilder2 != null) {
            shapeBuilder2.solidColor = Color.parseColor("#06BC79");
            shapeBuilder2.applyTo(shapeTextView);
        }
        shapeTextView.setEnabled(true);
    }
}
