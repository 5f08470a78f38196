package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.bumptech.glide.e;
import com.dalbenix.nhealthywalk.ui.home.HomeFragment;
import com.dalbenix.nhealthywalk.ui.main.MainFragment;
import com.dalbenix.nhealthywalk.ui.main.MainHealthyWalkFragment;
import com.dalbenix.nhealthywalk.ui.main.MainHealthyWalkingFragment;
import com.dalbenix.nhealthywalk.ui.main.StepBreatheFragment;
import com.dalbenix.nhealthywalk.ui.sport.HWHomeFragment;
import com.dalbenix.nhealthywalk.ui.sport.HappyStepHomeFragment;
import com.dalbenix.nhealthywalk.ui.sport.HomeHealthFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportFragment;

import step.StepTimerTask;

import openid.OpenIdConstants;
import openid.OpenIdInterface;
import openid.OpenIdProxy;

import viewbinder.ViewBinderFactory;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One connection class for several callers. Types 0–9 choose which target's step timer to restart;
 * any other value treats target as a ViewBinderFactory waiting for an OpenIdInterface.
 */
public final class StepServiceConnection implements ServiceConnection {

    public final Object target;
    public final int type;


    /**
     * obj must be the class that type expects; a mismatch fails with ClassCastException when the
     * service connects.
     */
    public StepServiceConnection(Object obj, int i) {
        this.type = i;
        this.target = obj;

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.type) {
            case 0:
                e.v(name, "name");
                e.v(service, "service");
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Stop the old task and timer first. On a reconnect they would otherwise keep
                // polling alongside the new one.
                TimerTask timerTask = homeFragment.timerTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                Timer timer = homeFragment.timer;
                if (timer != null) {
                    timer.cancel();
                }
                // A cancelled Timer rejects new tasks with IllegalStateException, so a fresh Timer
                // is always created.
                homeFragment.timer = new Timer();
                // The task gets the raw binder. Its first argument differs for each target.
                StepTimerTask stepTimerTask = new StepTimerTask(1, service, homeFragment);
                homeFragment.timerTask = stepTimerTask;
                // The field is read back; if it is null, nothing is scheduled.
                Timer timer2 = homeFragment.timer;
                if (timer2 != null) {
                    // The task runs at once and then every 500 ms on the Timer's background
                    // thread, never on the main thread.
                    timer2.schedule(stepTimerTask, 0L, 500L);
                    return;
                }
                return;
            case 1:
                e.v(name, "name");
                e.v(service, "service");
                // Same steps as case 0, but this target keeps its timer in sampleTimer.
                MainFragment mainFragment = (MainFragment) this.target;
                TimerTask timerTask2 = mainFragment.timerTask;
                if (timerTask2 != null) {
                    timerTask2.cancel();
                }
                Timer timer3 = mainFragment.sampleTimer;
                if (timer3 != null) {
                    timer3.cancel();
                }
                mainFragment.sampleTimer = new Timer();
                StepTimerTask stepTimerTask2 = new StepTimerTask(3, service, mainFragment);
                mainFragment.timerTask = stepTimerTask2;
                Timer timer4 = mainFragment.sampleTimer;
                if (timer4 != null) {
                    timer4.schedule(stepTimerTask2, 0L, 500L);
                    return;
                }
                return;
            case 2:
                e.v(name, "name");
                e.v(service, "service");
                MainHealthyWalkFragment mainHealthyWalkFragment = (MainHealthyWalkFragment) this.target;
                TimerTask timerTask3 = mainHealthyWalkFragment.timerTask;
                if (timerTask3 != null) {
                    timerTask3.cancel();
                }
                Timer timer5 = mainHealthyWalkFragment.timer;
                if (timer5 != null) {
                    timer5.cancel();
                }
                mainHealthyWalkFragment.timer = new Timer();
                StepTimerTask stepTimerTask3 = new StepTimerTask(4, service, mainHealthyWalkFragment);
                mainHealthyWalkFragment.timerTask = stepTimerTask3;
                Timer timer6 = mainHealthyWalkFragment.timer;
                if (timer6 != null) {
                    timer6.schedule(stepTimerTask3, 0L, 500L);
                    return;
                }
                return;
            case 3:
                e.v(name, "name");
                e.v(service, "service");
                MainHealthyWalkingFragment mainHealthyWalkingFragment = (MainHealthyWalkingFragment) this.target;
                TimerTask timerTask4 = mainHealthyWalkingFragment.timerTask;
                if (timerTask4 != null) {
                    timerTask4.cancel();
                }
                Timer timer7 = mainHealthyWalkingFragment.timer;
                if (timer7 != null) {
                    timer7.cancel();
                }
                mainHealthyWalkingFragment.timer = new Timer();
                StepTimerTask stepTimerTask4 = new StepTimerTask(5, service, mainHealthyWalkingFragment);
                mainHealthyWalkingFragment.timerTask = stepTimerTask4;
                Timer timer8 = mainHealthyWalkingFragment.timer;
                if (timer8 != null) {
                    timer8.schedule(stepTimerTask4, 0L, 500L);
                    return;
                }
                return;
            case 4:
                e.v(name, "name");
                e.v(service, "service");
                // Same steps, but with stepTimer and stepTimerTask.
                StepBreatheFragment stepBreatheFragment = (StepBreatheFragment) this.target;
                TimerTask timerTask5 = stepBreatheFragment.stepTimerTask;
                if (timerTask5 != null) {
                    timerTask5.cancel();
                }
                Timer timer9 = stepBreatheFragment.stepTimer;
                if (timer9 != null) {
                    timer9.cancel();
                }
                stepBreatheFragment.stepTimer = new Timer();
                StepTimerTask stepTimerTask5 = new StepTimerTask(6, service, stepBreatheFragment);
                stepBreatheFragment.stepTimerTask = stepTimerTask5;
                Timer timer10 = stepBreatheFragment.stepTimer;
                if (timer10 != null) {
                    timer10.schedule(stepTimerTask5, 0L, 500L);
                    return;
                }
                return;
            case 5:
                e.v(name, "name");
                e.v(service, "service");
                HWHomeFragment hWHomeFragment = (HWHomeFragment) this.target;
                TimerTask timerTask6 = hWHomeFragment.timerTask;
                if (timerTask6 != null) {
                    timerTask6.cancel();
                }
                Timer timer11 = hWHomeFragment.timer;
                if (timer11 != null) {
                    timer11.cancel();
                }
                hWHomeFragment.timer = new Timer();
                StepTimerTask stepTimerTask6 = new StepTimerTask(7, service, hWHomeFragment);
                hWHomeFragment.timerTask = stepTimerTask6;
                Timer timer12 = hWHomeFragment.timer;
                if (timer12 != null) {
                    timer12.schedule(stepTimerTask6, 0L, 500L);
                    return;
                }
                return;
            case 6:
                e.v(name, "name");
                e.v(service, "service");
                HappyStepHomeFragment happyStepHomeFragment = (HappyStepHomeFragment) this.target;
                TimerTask timerTask7 = happyStepHomeFragment.timerTask;
                if (timerTask7 != null) {
                    timerTask7.cancel();
                }
                Timer timer13 = happyStepHomeFragment.timer;
                if (timer13 != null) {
                    timer13.cancel();
                }
                happyStepHomeFragment.timer = new Timer();
                StepTimerTask stepTimerTask7 = new StepTimerTask(8, service, happyStepHomeFragment);
                happyStepHomeFragment.timerTask = stepTimerTask7;
                Timer timer14 = happyStepHomeFragment.timer;
                if (timer14 != null) {
                    timer14.schedule(stepTimerTask7, 0L, 500L);
                    return;
                }
                return;
            case 7:
                e.v(name, "name");
                e.v(service, "service");
                HomeHealthFragment homeHealthFragment = (HomeHealthFragment) this.target;
                TimerTask timerTask8 = homeHealthFragment.timerTask;
                if (timerTask8 != null) {
                    timerTask8.cancel();
                }
                Timer timer15 = homeHealthFragment.timer;
                if (timer15 != null) {
                    timer15.cancel();
                }
                homeHealthFragment.timer = new Timer();
                StepTimerTask stepTimerTask8 = new StepTimerTask(9, service, homeHealthFragment);
                homeHealthFragment.timerTask = stepTimerTask8;
                Timer timer16 = homeHealthFragment.timer;
                if (timer16 != null) {
                    timer16.schedule(stepTimerTask8, 0L, 500L);
                    return;
                }
                return;
            case 8:
                e.v(name, "name");
                e.v(service, "service");
                // Same steps, but with pauseTimer and pauseTimerTask.
                SportActivity sportActivity = (SportActivity) this.target;
                TimerTask timerTask9 = sportActivity.pauseTimerTask;
                if (timerTask9 != null) {
                    timerTask9.cancel();
                }
                Timer timer17 = sportActivity.pauseTimer;
                if (timer17 != null) {
                    timer17.cancel();
                }
                sportActivity.pauseTimer = new Timer();
                StepTimerTask stepTimerTask9 = new StepTimerTask(10, service, sportActivity);
                sportActivity.pauseTimerTask = stepTimerTask9;
                Timer timer18 = sportActivity.pauseTimer;
                if (timer18 != null) {
                    timer18.schedule(stepTimerTask9, 0L, 500L);
                    return;
                }
                return;
            case 9:
                e.v(name, "name");
                e.v(service, "service");
                SportFragment sportFragment = (SportFragment) this.target;
                TimerTask timerTask10 = sportFragment.timerTask;
                if (timerTask10 != null) {
                    timerTask10.cancel();
                }
                Timer timer19 = sportFragment.timer;
                if (timer19 != null) {
                    timer19.cancel();
                }
                sportFragment.timer = new Timer();
                StepTimerTask stepTimerTask10 = new StepTimerTask(12, service, sportFragment);
                sportFragment.timerTask = stepTimerTask10;
                Timer timer20 = sportFragment.timer;
                if (timer20 != null) {
                    timer20.schedule(stepTimerTask10, 0L, 500L);
                    return;
                }
                return;
            default:
                // Any type outside 0–9 ends up here.
                ViewBinderFactory viewBinderFactory = (ViewBinderFactory) this.target;
                int i = OpenIdConstants.TRANSACTION_CODE;
                OpenIdInterface openIdInterface;
                // A null binder leaves openIdInterface null but still wakes the waiting thread.
                if (service == null) {
                    openIdInterface = null;
                } else {
                    // The interface object comes back directly only when it is local and is an
                    // OpenIdInterface. Otherwise calls go through a proxy over the binder.
                    IInterface localInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (localInterface instanceof OpenIdInterface) {
                        openIdInterface = (OpenIdInterface) localInterface;
                    } else {
                        // Remote binder: wrap it in a proxy
                        OpenIdProxy proxy = new OpenIdProxy();
                        proxy.remote = service;
                        openIdInterface = proxy;
                    }
                }
                // Set this before notify, so the woken thread sees the value once it gets the lock
                // again.
                viewBinderFactory.openIdInterface = openIdInterface;
                synchronized (((ViewBinderFactory) this.target).lock) {
                    Object obj = ((ViewBinderFactory) this.target).lock;
                    // notify wakes only one thread waiting on lock. It must be called while
                    // holding lock, or it throws IllegalMonitorStateException.
                    obj.notify();
                }
                return;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // For types 0–9, this method does not cancel the timer or task; they keep running after a
        // disconnect.
        switch (this.type) {
            case 0:
                e.v(name, "name");
                return;
            case 1:
                e.v(name, "name");
                return;
            case 2:
                e.v(name, "name");
                return;
            case 3:
                e.v(name, "name");
                return;
            case 4:
                e.v(name, "name");
                return;
            case 5:
                e.v(name, "name");
                return;
            case 6:
                e.v(name, "name");
                return;
            case 7:
                e.v(name, "name");
                return;
            case 8:
                e.v(name, "name");
                return;
            case 9:
                e.v(name, "name");
                return;
            // Clearing the interface makes later readers see null until the next connection.
            default:
                ((ViewBinderFactory) this.target).openIdInterface = null;
                return;
        }
    }
}
