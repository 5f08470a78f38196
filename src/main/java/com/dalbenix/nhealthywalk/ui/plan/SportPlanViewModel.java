/*
 * Keeps every sport plan as one JSON array under the SpUtils key "SportPlan" and exposes the plans
 * split by type through three LiveData lists. The static helpers read or rewrite the whole array
 * on each call and never touch the LiveData. The LiveData change only when classifyPlans runs, so
 * after a write they stay stale until it is called again.
 */
package com.dalbenix.nhealthywalk.ui.plan;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import component.RepositoryHolder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import repository.SportRepository;

import app.util.SpUtils;

import factory.RepositoryFactory;

public final class SportPlanViewModel extends ViewModel implements RepositoryHolder {
    public final MutableLiveData zeroTypePlans = new MutableLiveData<>();
    public final MutableLiveData oneTypePlans = new MutableLiveData<>();
    public final MutableLiveData twoTypePlans = new MutableLiveData<>();

    public static void deletePlan(SportPlanBean bean) {
        List loaded = loadPlans();
        // asList gives a fixed-size view over the parsed array, so it is copied into a mutable
        // list before remove.
        List plans = loaded != null ? CollectionsKt.toMutableList((java.util.Collection) loaded) : null;
        if (plans != null) {
            // Removes only the first plan that SportPlanBean.equals matches to bean; if none
            // matches, the list is rewritten unchanged.
            plans.remove(bean);
        }
        String planJson = new Gson().toJson(plans);
        SpUtils.putValue(planJson, "SportPlan");
    }

    // Returns null when the stored list can't be read
    public static List loadPlans() {
        // A missing key reads as "[]", which parses to an empty list rather than null; only parse
        // errors give null, after being logged.
        List list = null;
        try {
            Object planJson = new Gson().fromJson(SpUtils.getValue("[]", "SportPlan").toString(), SportPlanBean[].class);
            list = ArraysKt.asList((Object[]) planJson);
        } catch (Exception e) {
            Log.d("zl SportPlanBean", String.valueOf(e.getMessage()));
        }
        return list;
    }

    public static void updatePlan(SportPlanBean oldBean, SportPlanBean newBean) {
        List loaded = loadPlans();
        List plans = loaded != null ? CollectionsKt.toMutableList((java.util.Collection) loaded) : null;
        // indexOf uses equals and returns -1 when nothing matches; in that case, or when loading
        // failed, nothing is written.
        Integer indexOf = plans != null ? plans.indexOf(oldBean) : null;
        if (indexOf != null && indexOf.intValue() != -1) {
            plans.set(indexOf.intValue(), newBean);
                String planJson = new Gson().toJson(plans);
            SpUtils.putValue(planJson, "SportPlan");
        }
    }

    /**
     * Each list is a fresh read-only copy, and plans whose type is not 0, 1 or 2 appear in none of
     * them. For example, types [0, 2, 0, 5] put two plans in zeroTypePlans, none in oneTypePlans
     * and one in twoTypePlans. setValue requires this to run on the main thread.
     */
    public final void classifyPlans() {
        List loadPlans = loadPlans();
        if (loadPlans == null || loadPlans.isEmpty()) {
            // Null or empty storage still sets three empty lists, so observers receive an empty
            // state instead of keeping old rows.
            zeroTypePlans.setValue(new ArrayList());
            oneTypePlans.setValue(new ArrayList());
            twoTypePlans.setValue(new ArrayList());
            return;
        }
        Collection typeZeroPlans = new ArrayList();

        for (Object next : loadPlans) {
            if (((SportPlanBean) next).getType() == 0) {
                typeZeroPlans.add(next);
            }
        }

        zeroTypePlans.setValue(CollectionsKt.toList((Iterable) typeZeroPlans));
        Collection typeOnePlans = new ArrayList();
        Iterator iterator2 = loadPlans.iterator();

        while (iterator2.hasNext()) {
            Object next2 = iterator2.next();
            if (((SportPlanBean) next2).getType() == 1) {
                typeOnePlans.add(next2);
            }
        }

        oneTypePlans.setValue(CollectionsKt.toList((Iterable) typeOnePlans));
        Collection typeTwoPlans = new ArrayList();
        Iterator iterator3 = loadPlans.iterator();

        while (iterator3.hasNext()) {
            Object next3 = iterator3.next();
            if (((SportPlanBean) next3).getType() == 2) {
                typeTwoPlans.add(next3);
            }
        }

        twoTypePlans.setValue(CollectionsKt.toList((Iterable) typeTwoPlans));
    }

    @Override
    public final SportRepository getRepository() {
        // Fetched from RepositoryFactory on every call; nothing is cached here.
        return RepositoryFactory.get();
    }
}
