/*
 * Bridges an Android service binding to one of several hosts, chosen by an integer type fixed at
 * construction. When the service connects, the step-hosting cases replace the host's timer and
 * periodic StepTimerTask with fresh ones fed by the service binder. The default case instead turns
 * the binder into an OpenId interface, stores it on the host and wakes one thread waiting on the
 * host's lock. On disconnect, only the default case clears any state.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import kotlin.jvm.internal.Intrinsics;
import com.dalbenix.nhealthywalk.ui.main.MainFragment;
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportActivity;

import step.StepTimerTask;

import openid.OpenIdInterface;
import openid.OpenIdProxy;

import viewbinder.ViewBinderFactory;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One connection class for several callers. Types 0–9 choose which target's step timer to restart
 * (the hosts of this build: 1 MainFragment, 4 StepBreatheFragment, 8 SportActivity); any other value treats target as a ViewBinderFactory
 * waiting for an OpenIdInterface.
 */
public final class StepServiceConnection implements ServiceConnection {

    /**
     * Held for the life of this connection. Both callbacks cast it according to type.
     */
    public final Object target;
    /**
     * Selects the branch in both callbacks, so a host gets one fixed behaviour for the whole
     * binding.
     */
    public final int type;


    /**
     * target must be the class that type expects; a mismatch fails with ClassCastException when the
     * service connects.
     */
    public StepServiceConnection(Object target, int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.type) {
            case 1:
                // A null name or binder throws NullPointerException here, before any host state
                // changes.
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                // Stop the old task and timer first; on a reconnect they would otherwise keep
                // polling alongside the new one. A cancelled Timer rejects new tasks, so a fresh
                // Timer is made; this target keeps it in sampleTimer. The task then runs at once
                // and every 500 ms on the Timer's thread.
                MainFragment mainFragment = (MainFragment) this.target;
                TimerTask oldMainTask = mainFragment.timerTask;
                if (oldMainTask != null) {
                    oldMainTask.cancel();
                }
                Timer oldMainTimer = mainFragment.sampleTimer;
                if (oldMainTimer != null) {
                    oldMainTimer.cancel();
                }
                mainFragment.sampleTimer = new Timer();
                // Each host passes its own task code (3 here, 6 and 10 in the cases below),
                // together with the binder and the host itself.
                StepTimerTask mainStepTask = new StepTimerTask(3, service, mainFragment);
                mainFragment.timerTask = mainStepTask;
                Timer newMainTimer = mainFragment.sampleTimer;
                // Timer.schedule uses fixed delay. If one run starts 300 ms late, later runs shift
                // by the same 300 ms instead of catching up.
                if (newMainTimer != null) {
                    newMainTimer.schedule(mainStepTask, 0L, 500L);
                    return;
                }
                return;
            // Same replace-and-restart sequence as case 1, using this host's stepTimer and
            // stepTimerTask fields and task code 6.
            case 4:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                StepBreatheFragment stepBreatheFragment = (StepBreatheFragment) this.target;
                TimerTask oldBreatheTask = stepBreatheFragment.stepTimerTask;
                if (oldBreatheTask != null) {
                    oldBreatheTask.cancel();
                }
                Timer oldBreatheTimer = stepBreatheFragment.stepTimer;
                if (oldBreatheTimer != null) {
                    // Cancelling does not interrupt a task already running on the old Timer's
                    // thread; that run is allowed to finish.
                    oldBreatheTimer.cancel();
                }
                stepBreatheFragment.stepTimer = new Timer();
                StepTimerTask breatheStepTask = new StepTimerTask(6, service, stepBreatheFragment);
                stepBreatheFragment.stepTimerTask = breatheStepTask;
                Timer newBreatheTimer = stepBreatheFragment.stepTimer;
                if (newBreatheTimer != null) {
                    newBreatheTimer.schedule(breatheStepTask, 0L, 500L);
                    return;
                }
                return;
            // Same sequence for the sport screen, using its pause timer fields and task code 10.
            case 8:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                SportActivity sportActivity = (SportActivity) this.target;
                TimerTask oldPauseTask = sportActivity.pauseTimerTask;
                if (oldPauseTask != null) {
                    oldPauseTask.cancel();
                }
                Timer oldPauseTimer = sportActivity.pauseTimer;
                if (oldPauseTimer != null) {
                    oldPauseTimer.cancel();
                }
                sportActivity.pauseTimer = new Timer();
                StepTimerTask pauseStepTask = new StepTimerTask(10, service, sportActivity);
                sportActivity.pauseTimerTask = pauseStepTask;
                Timer newPauseTimer = sportActivity.pauseTimer;
                if (newPauseTimer != null) {
                    newPauseTimer.schedule(pauseStepTask, 0L, 500L);
                    return;
                }
                return;
            default:
                // Reached for every type other than 1, 4 and 8, including 0, 2, 3, 5, 6, 7 and 9.
                // For all of these, target must be a ViewBinderFactory when the service connects.
                ViewBinderFactory viewBinderFactory = (ViewBinderFactory) this.target;
                OpenIdInterface openIdInterface;
                // Unlike the numbered cases, a null binder is accepted here and leaves the host
                // with a null interface.
                if (service == null) {
                    openIdInterface = null;
                } else {
                    // queryLocalInterface returns an in-process implementation only when the
                    // binder lives in this process. The string is the interface descriptor it is
                    // matched against.
                    IInterface localInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
                    // A local object that already implements OpenIdInterface is used directly,
                    // with no proxy around it.
                    if (localInterface instanceof OpenIdInterface) {
                        openIdInterface = (OpenIdInterface) localInterface;
                    } else {
                        // Remote binder: wrap it in a proxy
                        OpenIdProxy proxy = new OpenIdProxy();
                        // The binder is set before the proxy is stored on the host, so the host
                        // never sees a proxy without one.
                        proxy.remote = service;
                        openIdInterface = proxy;
                    }
                }
                // Stored before notifying, so a thread woken from its wait on lock reads the new
                // value.
                viewBinderFactory.openIdInterface = openIdInterface;
                // notify must be called while holding the lock's monitor, or
                // IllegalMonitorStateException is thrown. It wakes at most one waiting thread, and
                // the signal is lost if no thread is waiting yet.
                synchronized (viewBinderFactory.lock) {
                    Object obj = viewBinderFactory.lock;
                    obj.notify();
                }
                return;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // No timer is cancelled on disconnect. The numbered types only null-check name and leave
        // their host's timer and task in place.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(name, "name");
                return;
            // Clears the interface so later readers see null once the service is gone. The name is
            // not checked in this branch.
            default:
                ((ViewBinderFactory) this.target).openIdInterface = null;
                return;
        }
    }
}
