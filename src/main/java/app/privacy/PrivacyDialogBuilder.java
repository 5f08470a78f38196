/*
 * Builds a non-cancelable privacy consent dialog: it inflates the dialog layout, fills a thanks
 * line with the business id and a sentence with clickable policy and service links, then inflates
 * one of two action layouts into the action container depending on strictMode. Agree and disagree
 * clicks are routed to the given callbacks. The constructor never shows the dialog; the caller
 * shows the public dialog field. A required view absent from any layout ends construction with a
 * NullPointerException naming its resource.
 */
package app.privacy;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.hncj.android.ad.repository.localcache.AdConfigCache;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionDefaultBinding;
import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionStrictBinding;

import base.ConsentCallback;
import g4.LazyInjector;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import s5.UrlClickSpan;
import t.AgreeClickAction;
import org.koin.core.component.KoinComponent;
import viewutil.ClickUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogBuilder implements KoinComponent {
    public final FragmentActivity activity;
    /**
     * Assigned once all base-layout views are found; this class never calls show on it.
     */
    public final AppCompatDialog dialog;

    public PrivacyDialogBuilder(FragmentActivity activity, boolean strictMode,
                                ConsentCallback agreeCallback, ConsentCallback disagreeCallback) {
        // The reported parameter name is "context", so a null activity fails with a message naming
        // that parameter.
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;

        // Creates the PrivacyLinkProvider on the first getValue only; SYNCHRONIZED lets a single
        // thread build it, and every later getValue in this constructor reuses that instance.
        Lazy linkProviderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInjector(this, 18));

        // Inflated without a parent, so layout params come from setContentView below rather than
        // from a container.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, (ViewGroup) null, false);
        // Tracks the view id being looked up; whichever lookup fails leaves its id here for the
        // error message at the end. For example, a missing desc view leaves R.id.desc, so the
        // exception names that resource.
        int missingId = R.id.btn_disagree;
        TextView disagreeButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_disagree);
        if (disagreeButton != null) {
            missingId = R.id.content;
            TextView thanksText = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
            if (thanksText != null) {
                missingId = R.id.desc;
                TextView policyDescText = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc);
                if (policyDescText != null) {
                    missingId = R.id.privacy_action_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.privacy_action_container);
                    if (frameLayout != null) {
                        missingId = R.id.privacy_container;
                        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.privacy_container);
                        if (shapeLinearLayout != null) {
                            missingId = R.id.title;
                            TextView privacyTitleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (privacyTitleText != null) {
                                // The layout root must be a FrameLayout or this cast throws
                                // ClassCastException.
                                FrameLayout dialogRoot = (FrameLayout) inflate;
                                AppCompatDialog appCompatDialog = new AppCompatDialog(activity, R.style.PrivacyDialog_Default);
                                appCompatDialog.setContentView(dialogRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                // With cancel and outside-touch cancel both off, back presses and
                                // outside taps leave the dialog open.
                                appCompatDialog.setCancelable(false);
                                appCompatDialog.setCanceledOnTouchOutside(false);
                                this.dialog = appCompatDialog;
                                PrivacyLinkProvider privacyLinkProvider = (PrivacyLinkProvider) linkProviderLazy.getValue();
                                // getClass acts as a null check: a null provider throws
                                // NullPointerException here.
                                privacyLinkProvider.getClass();
                                AdConfigCache adConfigCache = AdConfigCache.INSTANCE;
                                String businessId = adConfigCache.getBusinessId();
                                // Appends the cached business id in parentheses after the thanks
                                // phrase; a null id appears as the text null.
                                thanksText.setText("感谢您的信任和使用(" + businessId + ")");
                                // LinkMovementMethod lets taps reach the UrlClickSpan objects set
                                // below; without it the links render but do not react.
                                policyDescText.setMovementMethod(LinkMovementMethod.getInstance());
                                PrivacyLinkProvider provider = (PrivacyLinkProvider) linkProviderLazy.getValue();
                                provider.getClass();
                                adConfigCache.getBusinessId();
                                // Builds the sentence around both links: each bracketed title is
                                // wrapped whole in a UrlClickSpan carrying its URL, the green
                                // color and a label.
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                spannableStringBuilder.append("我们依据相关法律制定了");
                                spannableStringBuilder.append(utils.AppHelper.spanAll("《隐私政策》", new UrlClickSpan(provider.policyUrl, Color.parseColor("#06BC79"), "隐私政策")));
                                spannableStringBuilder.append("和");
                                spannableStringBuilder.append(utils.AppHelper.spanAll("《用户协议》", new UrlClickSpan(provider.serviceUrl, Color.parseColor("#06BC79"), "用户协议")));
                                spannableStringBuilder.append("以便您了解我们收集、使用共享、存储您的个人信息情况，以及对信息的保护措施。");
                                policyDescText.setText(new SpannedString(spannableStringBuilder));

                                // Starts at the policy-link id, which stays in place when only the
                                // last lookup of either action layout fails.
                                int actionMissingId = R.id.privacy_link;
                                // Holds the id the strict layout is checking, so a failure at
                                // btn_agree or checkbox can copy it into actionMissingId.
                                int strictMissingId = R.id.btn_agree;
                                // Strict mode uses the layout with a checkbox; otherwise the
                                // default agree layout is used. Either way exactly one action
                                // layout is added to the container.
                                if (strictMode) {
                                    View strictActionView = LayoutInflater.from(activity).inflate(R.layout.layout_privacy_action_strict, (ViewGroup) null, false);
                                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(strictActionView, R.id.btn_agree);
                                    if (shapeTextView != null) {
                                        strictMissingId = R.id.checkbox;
                                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(strictActionView, R.id.checkbox);
                                        if (checkBox != null) {
                                            TextView strictPolicyLink = (TextView) ViewBindings.findChildViewById(strictActionView, R.id.privacy_link);
                                            if (strictPolicyLink != null) {
                                                LinearLayout linearLayout = (LinearLayout) strictActionView;
                                                LayoutPrivacyActionStrictBinding layoutPrivacyActionStrictBinding = new LayoutPrivacyActionStrictBinding(linearLayout, shapeTextView, checkBox, strictPolicyLink);
                                                frameLayout.addView(linearLayout);
                                                // Agree is wired through the throttled click helper
                                                // with a 200 ms interval; the action gets the strict
                                                // binding, this builder and the agree callback.
                                                ClickUtils.onThrottledClick(200L, shapeTextView, new AgreeClickAction(1, layoutPrivacyActionStrictBinding, this, agreeCallback));
                                                strictPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());
                                                // Shows only the two links, without the surrounding
                                                // sentence; the movement method set just above makes
                                                // them clickable.
                                                strictPolicyLink.setText(((PrivacyLinkProvider) linkProviderLazy.getValue()).buildPolicySpan(activity));
                                                ClickUtils.onThrottledClick(200L, disagreeButton, new DisagreeClickAction(this, disagreeCallback, 0));
                                                // Returning here skips the default layout; the
                                                // strict branch never falls through to it.
                                                return;
                                            }
                                        } else {
                                            actionMissingId = strictMissingId;
                                        }
                                    } else {
                                        actionMissingId = strictMissingId;
                                    }
                                    // Reached when any strict view is missing; e.g. a missing
                                    // checkbox leaves actionMissingId at R.id.checkbox, and the
                                    // message names that resource.
                                    throw new NullPointerException("Missing required view with ID: ".concat(strictActionView.getResources().getResourceName(actionMissingId)));
                                }
                                // Default action layout, used only when strictMode is false.
                                View defaultActionView = LayoutInflater.from(activity).inflate(R.layout.layout_privacy_action_default, (ViewGroup) null, false);
                                TextView agreeTextView = (TextView) ViewBindings.findChildViewById(defaultActionView, R.id.agree_text);
                                if (agreeTextView != null) {
                                    ShapeLinearLayout defaultAgreeButton = (ShapeLinearLayout) ViewBindings.findChildViewById(defaultActionView, R.id.btn_agree);
                                    if (defaultAgreeButton != null) {
                                        TextView defaultPolicyLink = (TextView) ViewBindings.findChildViewById(defaultActionView, R.id.privacy_link);
                                        if (defaultPolicyLink != null) {
                                            LinearLayout defaultActionRoot = (LinearLayout) defaultActionView;
                                            LayoutPrivacyActionDefaultBinding layoutPrivacyActionDefaultBinding = new LayoutPrivacyActionDefaultBinding(defaultActionRoot, agreeTextView, defaultAgreeButton, defaultPolicyLink);
                                            frameLayout.addView(defaultActionRoot);
                                            defaultPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());
                                            defaultPolicyLink.setText(((PrivacyLinkProvider) linkProviderLazy.getValue()).buildPolicySpan(activity));
                                            // Agree is wired with the default binding, whose
                                            // button is a ShapeLinearLayout rather than a
                                            // ShapeTextView.
                                            ClickUtils.onThrottledClick(200L, defaultAgreeButton, new AgreeClickAction(2, layoutPrivacyActionDefaultBinding, agreeCallback, this));
                                            ClickUtils.onThrottledClick(200L, disagreeButton, new DisagreeClickAction(this, disagreeCallback, 2));
                                            return;
                                        }
                                    } else {
                                        actionMissingId = R.id.btn_agree;
                                    }
                                } else {
                                    actionMissingId = R.id.agree_text;
                                }
                                // Thrown when a lookup in the default action layout fails;
                                // agree_text is checked first, then btn_agree, then privacy_link.
                                throw new NullPointerException("Missing required view with ID: ".concat(defaultActionView.getResources().getResourceName(actionMissingId)));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a base-layout lookup fails, before the dialog is created.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final Koin getKoin() {
        return utils.AppHelper.getKoin();
    }
}
