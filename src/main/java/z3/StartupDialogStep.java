package z3;

import androidx.fragment.app.FragmentActivity;

import com.hncj.android.ad.repository.localcache.AdLocalCache;

import ads.PrivacyCallback;
import app.privacy.PrivacyDialogBuilder;
import base.ConsentCallback;

/**
 * A start-up dialog step. Type 0: the privacy consent dialog while consent is not stored; agreeing stores it and
 * goes on, disagreeing closes the app. Type 1: the VIP offer of the ad library while it was not shown; with no
 * offer to show, the step goes on.
 */
public final class StartupDialogStep implements Step {
    private final FragmentActivity activity;
    private final StepHost host;
    private final int type;

    public StartupDialogStep(FragmentActivity activity, StepHost host, int type) {
        this.activity = activity;
        this.host = host;
        this.type = type;
    }

    @Override
    public boolean shouldRun() {
        // Type 1 runs while the VIP dialog was never shown; any other type runs while privacy
        // consent is not stored.
        return type == 1 ? !AdLocalCache.getVipDialogShowed() : !AdLocalCache.isPrivacyAgree();
    }

    @Override
    public void run(StepChain chain) {
        // Type 1 shows nothing here and hands straight on to the next step.
        if (type == 1) {
            chain.next();
            return;
        }
        PrivacyCallback callback = new PrivacyCallback() {
            @Override
            public void onAgree() {
                // Consent is stored before next(), so later checks of isPrivacyAgree already see
                // it.
                AdLocalCache.setPrivacyAgree(true);
                chain.next();
            }

            @Override
            public void onDisagree() {
                // Disagreeing never calls next(), so the chain stops here and its callback never
                // runs.
                activity.finish();
            }
        };
        new PrivacyDialogBuilder(activity, true, new ConsentCallback(callback, 0), new ConsentCallback(callback, 1)).dialog.show();
    }
}
