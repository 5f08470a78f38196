/*
 * Supplies the privacy-policy and service-agreement URLs and a clickable span pairing them. Both
 * URLs are fixed at construction by taking Koin properties and appending the app config's URL
 * suffix; buildPolicySpan then wraps each bracketed title in a UrlClickSpan.
 */
package app.privacy;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import a4.AppConfigProvider;
import kotlin.Lazy;
import org.koin.core.Koin;
import s5.AppConfigs;
import s5.UrlClickSpan;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkProvider implements KoinComponent {
    public final String policyUrl;
    public final String serviceUrl;

    public PrivacyLinkProvider() {
        Lazy lazy = AppConfigs.provider;
        // Each property must resolve to a String, as a null value makes concat throw
        // NullPointerException. The suffix is appended as is with no separator added, so it must
        // carry its own.
        this.policyUrl = ((String) utils.AppHelper.getKoin().getProperty("policyUrl")).concat(((AppConfigProvider) lazy.getValue()).urlSuffix());
        this.serviceUrl = ((String) utils.AppHelper.getKoin().getProperty("serviceUrl")).concat(((AppConfigProvider) lazy.getValue()).urlSuffix());
    }

    public final SpannedString buildPolicySpan(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Uses the same green and labels as the dialog's sentence, so both places render the links
        // alike.
        spannableStringBuilder.append(utils.AppHelper.spanAll("《隐私政策》", new UrlClickSpan(this.policyUrl, Color.parseColor("#06BC79"), "隐私政策")));
        spannableStringBuilder.append("和");
        spannableStringBuilder.append(utils.AppHelper.spanAll("《用户协议》", new UrlClickSpan(this.serviceUrl, Color.parseColor("#06BC79"), "用户协议")));
        return new SpannedString(spannableStringBuilder);
    }

    @Override
    public final Koin getKoin() {
        return utils.AppHelper.getKoin();
    }
}
