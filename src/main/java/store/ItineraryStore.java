/*
 * Keeps the itineraries as one Gson-encoded JSON array under a single key of a private preferences
 * file. Every change reads the whole list, edits it in memory and writes it all back. put and
 * delete both first drop any entry whose createTime matches, so createTime acts as the key and put
 * never leaves two entries with the same one.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbenix.nhealthywalk.entity.ItineraryDataEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The saved itineraries, a JSON list in the app's preferences; createTime tells entries apart. */
public final class ItineraryStore {
    public static final ItineraryStore INSTANCE = new ItineraryStore();
    private static final String KEY = "itinerary_list";

    private SharedPreferences prefs() {
        return utils.AppHelper.getAppContext().getSharedPreferences("itinerary", Context.MODE_PRIVATE);
    }

    public List<ItineraryDataEntity> getRecords() {
        String json = prefs().getString(KEY, "");
        // When nothing is stored yet, a fresh mutable list is returned, so put can add to it
        // directly.
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<ItineraryDataEntity>>() {}.getType());
    }

    private void save(List<ItineraryDataEntity> records) {
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new string, so a getRecords call right after sees the change.
        prefs().edit().putString(KEY, new Gson().toJson(records)).apply();
    }

    /** Adds the entry, or replaces the stored one with the same createTime. */
    public void put(ItineraryDataEntity entity) {
        List<ItineraryDataEntity> records = getRecords();
        remove(records, entity.getCreateTime());
        records.add(entity);
        save(records);
    }

    public void delete(ItineraryDataEntity entity) {
        List<ItineraryDataEntity> records = getRecords();
        remove(records, entity.getCreateTime());
        save(records);
    }

    public void clear() {
        save(new ArrayList<>());
    }

    private static void remove(List<ItineraryDataEntity> records, long createTime) {
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        // Every match is removed, not just the first.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).getCreateTime() == createTime) {
                records.remove(i);
            }
        }
    }
}
