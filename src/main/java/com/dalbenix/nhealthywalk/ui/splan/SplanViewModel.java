package com.dalbenix.nhealthywalk.ui.splan;

import androidx.lifecycle.ViewModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import sportplan.SportPlan;
import sportplan.SportPlanStore;

public final class SplanViewModel extends ViewModel implements KoinComponent {
    /**
     * SYNCHRONIZED lazy, so the store is created once even if first read from several threads.
     */
    public final Lazy planStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SportPlanStore::new);

    /**
     * Copies only state and alarmEnabled from changedPlan onto the stored plan with the same id, then saves
     * the whole list. Nothing is saved when there is no list or no id matches.
     */
    public final void updateItem(SportPlan changedPlan) {
        Object next;
        SportPlanStore store = (SportPlanStore) this.planStore.getValue();
        List<SportPlan> storedPlans = store.getPlans();
        if (storedPlans != null) {
            // The list is copied first, so the plan is changed and saved in the copy rather than
            // in the list the store returned.
            ArrayList editedPlans = new ArrayList(storedPlans);
            Iterator it = editedPlans.iterator();
            // Find the stored plan with the same id.
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                } else {
                    next = null;
                    break;
                }
                SportPlan storedPlan = (SportPlan) next;
                // The first plan with the same id wins; later duplicates are left unchanged.
                if (storedPlan.id == changedPlan.id) {
                    break;
                }
            }
            SportPlan item = (SportPlan) next;
            if (item != null) {
                item.state = changedPlan.state;
                item.alarmEnabled = changedPlan.alarmEnabled;
                store.savePlans(editedPlans);
            }
        }
    }

    @Override
    public final Koin getKoin() {
        return utils.AppHelper.getKoin();
    }
}
