package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import com.dalbenix.nhealthywalk.entity.DrinkWaterEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The happy-water page's store: today's date, the drinks (JSON list) and the daily target in ml. */
public final class HappyWaterStore {
    public static final String DRINKS_KEY = "happy_drink";
    public static final String TARGET_KEY = "happy_target_water";

    private HappyWaterStore() {
    }

    private static SharedPreferences prefs() {
        return utils.AppHelper.getAppContext().getSharedPreferences("happy_water", Context.MODE_PRIVATE);
    }

    public static String getToday() {
        // Uses the device's default time zone, and builds a new formatter on each call, so no
        // SimpleDateFormat is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** The stored drinks, or null when none were stored. */
    public static List<DrinkWaterEntity> getDrinkWaterList() {
        String json = prefs().getString(DRINKS_KEY, "");
        // A missing or empty value yields null rather than an empty list, so callers must check
        // for null.
        if (json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<DrinkWaterEntity>>() {}.getType());
    }

    /** Adds one drink of count ml at the given time to the stored list. */
    public static void addDrinkWater(long time, int count) {
        // Each add reads the whole stored list again, appends one drink and rewrites all of it.
        List<DrinkWaterEntity> list = new ArrayList<>();
        List<DrinkWaterEntity> stored = getDrinkWaterList();
        if (stored != null) {
            list.addAll(stored);
        }
        list.add(new DrinkWaterEntity(time, count));
        prefs().edit().putString(DRINKS_KEY, new Gson().toJson(list)).apply();
    }

    public static int getTargetWater() {
        // The target is 2000 ml until one is set.
        return prefs().getInt(TARGET_KEY, 2000);
    }

    public static void setTargetWater(int ml) {
        prefs().edit().putInt(TARGET_KEY, ml).apply();
    }

    /** Shrinks the view to the given scale while it is pressed. */
    public static void addPressEffect(View view, float scale) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setScaleX(scale);
                v.setScaleY(scale);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        });
    }
}
