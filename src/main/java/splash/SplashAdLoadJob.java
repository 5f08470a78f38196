/*
 * Coroutine body that starts a splash ad load for SplashAdManager. It reads the manager's activity
 * reference and decides whether a splash may be shown. It passes a state object to the manager's
 * stateFlow.i, logs the launch kind, and on a hot launch opens HotSplashAdLauncherActivity. A
 * missing activity, or a non-cold activity for which AdLocalCache.canShowSplashAd returns false,
 * gets ClosedState; otherwise LoadingState goes first.
 */
package splash;

import android.app.Activity;
import android.content.Intent;

import com.hncj.android.ad.core.splash.HotSplashAdLauncherActivity;
import com.hncj.android.ad.core.splash.SplashAdManager;
import com.hncj.android.ad.repository.localcache.AdLocalCache;

import adlog.AdLogHandler;
import adlog.AdLogger;
import kotlin.ResultKt;

public final class SplashAdLoadJob extends q8.i_2 implements x8.p_2 {
    public final SplashAdManager splashAdManager;

    public SplashAdLoadJob(SplashAdManager splashAdManager, o8.e completion) {
        super(2, completion);
        this.splashAdManager = splashAdManager;
    }

    @Override
    public final o8.e create(Object value, o8.e completion) {
        return new SplashAdLoadJob(this.splashAdManager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashAdLoadJob) create((g9.c0_2) scope, (o8.e) continuation)).invokeSuspend(k8.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Activity activity = (Activity) this.splashAdManager.activityRef.get();
        if (activity != null) {
            // A ColdSplashActivity always proceeds; any other activity proceeds only if the local
            // cache allows a splash ad.
            if ((activity instanceof ColdSplashActivity) || AdLocalCache.INSTANCE.canShowSplashAd()) {
                this.splashAdManager.stateFlow.i(LoadingState.INSTANCE);
                // The reference is read again, so coldLaunch reflects the activity held now; if it
                // has been cleared meanwhile, coldLaunch is false and the hot path is taken.
                Activity currentActivity = (Activity) this.splashAdManager.activityRef.get();
                boolean coldLaunch = currentActivity != null && (currentActivity instanceof ColdSplashActivity);
                AdLogHandler handler = AdLogger.HANDLER;
                AdLogger.log("SampleAdSdk.AdLoad.Splash", "SplashAdManager start to loadSplashAd , coldLaunch " + coldLaunch + " , from activity " + activity.getClass().getName());
                // On a hot launch the splash ad is shown in its own activity
                if (!coldLaunch) {
                    // The launcher intent is started from the first activity read, with
                    // FLAG_ACTIVITY_NEW_TASK added; a cold launch starts nothing here.
                    Intent intent = new Intent(activity, HotSplashAdLauncherActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } else {
                this.splashAdManager.stateFlow.i(ClosedState.INSTANCE);
            }
        } else {
            // With no activity to show on, the manager goes straight to ClosedState and nothing is
            // logged or started.
            this.splashAdManager.stateFlow.i(ClosedState.INSTANCE);
        }
        return k8.m_2.a;
    }
}
