/*
 * Keeps drink records as a Gson JSON array in the preference under "DrinkWaterList" and publishes
 * them through waterList. addDrinkWaterOnce reads the stored array, appends a record stamped with
 * the current time and DRINK_ML, and writes the array back. refreshDrinkWaterList then reads it
 * again, so the preference, not the LiveData, holds the list.
 */
package com.dalbenix.nhealthywalk.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cb.RepositoryHolder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import r4.LogUtils;

import s3.WaterRepository;

import w5.PreferenceHelper;

import x4.DrinkWaterRecord;

import y6.AppGraph;

public final class DrinkWaterViewModel extends ViewModel implements RepositoryHolder {

    public final MutableLiveData<List<DrinkWaterRecord>> waterList = new MutableLiveData<>();

    /**
     * An exception from the read, the String cast or the parse is logged, and the method then
     * returns null.
     */
    public static List<DrinkWaterRecord> loadDrinkWaters() {
        List<DrinkWaterRecord> drinkWaterRecords = null;
        try {
            List list;
            Object objectOf = PreferenceHelper.get("{}", "DrinkWaterList");
            String json = ((String) objectOf).toString();
            Object object = new Gson().fromJson(json, DrinkWaterRecord[].class);
            list = kotlin.collections.ArraysKt.toList((Object[]) object);
            drinkWaterRecords = list;
        } catch (Exception e) {
            LogUtils.log("DRINKING_WATER_LIST", String.valueOf(e.getMessage()));
        }
        return drinkWaterRecords;
    }

    @Override
    public final WaterRepository getRepository() {
        return AppGraph.repository();
    }

    public final void refreshDrinkWaterList() {
        List<DrinkWaterRecord> drinkWaters = loadDrinkWaters();
        // Null and empty both publish a fresh empty list, so observers never receive null.
        if (drinkWaters != null && !drinkWaters.isEmpty()) {
            waterList.setValue(drinkWaters);
        } else {
            waterList.setValue(new ArrayList<>());
        }
    }

    /** One drink of DRINK_ML now: appended to "DrinkWaterList", then the list is published again. */
    public final void addDrinkWaterOnce() {
        List<DrinkWaterRecord> list = new ArrayList<>();
        // A null load is skipped, so after a failed read the stored array is overwritten with just
        // the new record.
        List<DrinkWaterRecord> stored = loadDrinkWaters();
        if (stored != null) {
            list.addAll(stored);
        }
        list.add(new DrinkWaterRecord(System.currentTimeMillis(), DRINK_ML));
        PreferenceHelper.put(new Gson().toJson(list), "DrinkWaterList");
        refreshDrinkWaterList();
    }

    public static final int DRINK_ML = 400;
}
