/*
 * Reacts to system time broadcasts by walking the shared StepListeners list. On a date change it
 * resets today's step count, and on a minute tick it only visits the listeners. A null intent, a
 * missing action or any other action is ignored.
 */
package com.dalbenix.nhealthywalk.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

import steps.StepListener;
import steps.StepListeners;

// 时间变化广播
public final class TimeChangeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        // The switch picks a case by the action's hash, and each case then confirms the action
        // with equals before acting, since unrelated strings can share a hash.
        switch (action.hashCode()) {
            case -1513032534:
                if (!action.equals("android.intent.action.TIME_TICK")) {
                    return;
                }
                ArrayList arrayList = StepListeners.listeners;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((StepListener) it.next()).getClass();
                }
                return;
            case 1041332296:
                if (action.equals("android.intent.action.DATE_CHANGED")) {
                    // resetTodaySteps runs once per registered listener: with an empty list it
                    // does not run at all, and with three listeners it runs three times.
                    ArrayList arrayList2 = StepListeners.listeners;
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        StepListener listener = (StepListener) it2.next();
                        listener.getClass();
                        utils.AppHelper.resetTodaySteps();
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
