package sportplan;

import app.util.SpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The check-in plans' store: the list as JSON in the app's store (SpUtils) under "SPLAN_LIST". */
public final class SportPlanStore {
    private static final String KEY = "SPLAN_LIST";
    private final Gson gson = new Gson();

    /** The stored plans, or null when none were ever saved. */
    public List<SportPlan> getPlans() {
        String json = (String) SpUtils.getValue("", KEY);
        // No stored value and an empty one both mean no plans.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // The TypeToken keeps the element type, so Gson builds SportPlan objects rather than maps.
        return gson.fromJson(json, new TypeToken<List<SportPlan>>() { }.getType());
    }

    public void savePlans(List<SportPlan> plans) {
        // Writes the whole list. An empty list is stored as "[]" and reads back empty, not null.
        SpUtils.putValue(gson.toJson(plans), KEY);
    }
}
