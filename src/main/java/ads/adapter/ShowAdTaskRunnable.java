/*
 * Defers a splash show call: the runnable captures the wrapper, context, request type and force
 * flag, then on run calls showSplashAd and records the task with UiTaskRunner under this class's
 * name.
 */
package ads.adapter;

import android.content.Context;

public final class ShowAdTaskRunnable implements Runnable {
    public final Context context;
    public final boolean force;
    public final int requestType;
    public final SplashAdWrapper target;

    public ShowAdTaskRunnable(SplashAdWrapper target, Context context, int requestType, boolean force) {
        this.target = target;
        this.context = context;
        this.requestType = requestType;
        this.force = force;
    }

    @Override
    public final void run() {
        SplashAdWrapper splashAdWrapper = this.target;
        Context taskContext = this.context;
        splashAdWrapper.showSplashAd(taskContext, this.requestType, this.force);
        // Recording happens only after showSplashAd returns, and is skipped if it throws.
        UiTaskRunner.recordTask(taskContext, ShowAdTaskRunnable.class.getName());
    }
}
