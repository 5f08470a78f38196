/*
 * Shows the About screen: a back button, a version line built from the app key, three tappable
 * rows and an extra-info panel filled by a coroutine request. The constructor reads the policyUrl
 * and serviceUrl Koin properties and appends the app key to each. inflateBinding checks every
 * required view and builds the binding that setupViews later reads through getBinding. The panel
 * request runs in the activity's lifecycle scope and gets its project id and client from the
 * lazily created ExtraInfoConfig.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.hncj.android.extrainfo.ExtraInfoBinder;
import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.hncj.android.extrainfo.ExtraInfoRequest;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityAboutBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import app.user.actions.AboutClickListener;
import app.user.actions.AboutFinishLambda;
import app.user.actions.AboutLinkClickLambda;
import clicks.ClickUtils;
import config.AppConfig;
import config.AppConfigImpl;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import extraconfig.ExtraInfoConfig;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import provider.ConfigProvider;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> implements KoinComponent {
    public static final int initFlag = 0;

    /**
     * Created with SYNCHRONIZED mode, but the constructor reads it straight away, so the config is
     * built when the activity is constructed.
     */
    public final Lazy appConfig;
    public final String policyUrl;
    public final String serviceUrl;
    public final Lazy extraInfoConfig;

    public AboutActivity() {
        appConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppConfigImpl::new);
        // Both Koin properties must be set before construction; if one is missing, the cast gives
        // null and concat throws. Example: a base of "base/" and an app key of "abc" give
        // "base/abc".
        policyUrl = ((String) utils.AppHelper.getKoin().getProperty("policyUrl"))
                .concat(((AppConfig) (ConfigProvider) appConfig.getValue()).getAppKey());
        serviceUrl = ((String) utils.AppHelper.getKoin().getProperty("serviceUrl"))
                .concat(((AppConfig) (ConfigProvider) appConfig.getValue()).getAppKey());
        // Only read in setupViews, and only when the extra-info layout is found.
        extraInfoConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ExtraInfoConfig::new);
    }

    @Override
    public final Koin getKoin() {
        return utils.AppHelper.getKoin();
    }

    @Override
    public final ActivityAboutBinding inflateBinding(android.view.LayoutInflater layoutInflater) {
        // Inflated with no parent, so the layout root itself is returned. i always holds the id
        // being checked, so the exception names the first view that is missing.
        View inflate = layoutInflater.inflate(R.layout.activity_about, null, false);
        int i = R.id.extraInfoLayout;
        com.hncj.android.extrainfo.ExtraInfoLayout extraInfoLayout = (com.hncj.android.extrainfo.ExtraInfoLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.extraInfoLayout);
        if (extraInfoLayout != null) {
            i = R.id.iv_back;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (imageView != null) {
                i = R.id.ll_kefu;
                androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_kefu);
                if (linearLayoutCompat != null) {
                    i = R.id.ll_user_license;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_user_license);
                    if (linearLayout != null) {
                        i = R.id.ll_user_private;
                        LinearLayout privacyPolicyRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_user_private);
                        if (privacyPolicyRow != null) {
                            i = R.id.tv_app_version;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_app_version);
                            if (textView != null) {
                                // extraInfoLayout must exist, but it is not passed to the binding,
                                // so setupViews looks it up again by id.
                                return new ActivityAboutBinding((LinearLayout) inflate, imageView, linearLayoutCompat, linearLayout, privacyPolicyRow, textView);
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
    public final void setupViews() {
        ActivityAboutBinding binding = getBinding();
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // The back button gets a debounced handler with an interval of 200L, so repeated taps
        // within that window fire it once.
        ClickUtils.debounceClick(200L, ivBack, new AboutFinishLambda(this));
        String appKey = ((AppConfig) (ConfigProvider) appConfig.getValue()).getAppKey();
        // With app key "abc", the label reads "v1.1.7 abc V6".
        String str = "v1.1.7 " + appKey + " V6";
        binding.tvAppVersion.setText(str);
        ActivityAboutBinding viewBinding = getBinding();
        // Each row gets its own AboutClickListener, told apart by the int argument: 0 for the
        // license row, 1 for the privacy row and 2 for the kefu row.
        AboutClickListener aboutClickListener = new AboutClickListener(this, 0);
        viewBinding.llUserLicense.setOnClickListener(aboutClickListener);
        AboutClickListener aboutClickListener2 = new AboutClickListener(this, 1);
        viewBinding.llUserPrivate.setOnClickListener(aboutClickListener2);
        AboutClickListener aboutClickListener3 = new AboutClickListener(this, 2);
        viewBinding.llKefu.setOnClickListener(aboutClickListener3);
        // If the layout is absent, no request starts and the panel stays empty.
        ExtraInfoLayout layout = (ExtraInfoLayout) getBinding().rootView.findViewById(R.id.extraInfoLayout);
        if (layout != null) {
            ExtraInfoBinder binder = new ExtraInfoBinder(layout);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            Lazy extraInfoConfig = this.extraInfoConfig;
            String projectId = ((ExtraInfoConfig) extraInfoConfig.getValue()).projectId;
            String appClient = ((ExtraInfoConfig) extraInfoConfig.getValue()).appClient;
            AboutLinkClickLambda aboutLinkClickLambda = new AboutLinkClickLambda(this);
            // These checks throw before the launch if the scope, or either config value, is null.
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(projectId, "projectId");
            Intrinsics.checkNotNullParameter(appClient, "appClient");
            // Runs in the lifecycle scope, so the request is cancelled when the activity is
            // destroyed.
            utils.CommonUtils.launch(scope, null, 0, new ExtraInfoRequest(binder, aboutLinkClickLambda, projectId, appClient, null), 3);
        }
    }
}
