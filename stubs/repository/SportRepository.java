// Replacement for the app's sport server and the maker's repository library that reaches it (not to be had): an
// in-process server that stores the motion logs it is sent, in the app's private preferences so they outlive a
// restart, and returns them, newest first. The day's walk (type 3) is the day's running total: one is kept a day, the
// latest upload replacing it. It fills in what the server adds to a log: its id, the sport's name from
// the motion id, the kcal from the steps (as the app counts them), and the time it was saved.
package repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SportRepository {
    private static final String[] NAMES = {"全部", "户外跑", "室内跑", "健走", "徒步", "骑行"};
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public SportRepository(Context context) {
        prefs = context.getSharedPreferences("sport_server", Context.MODE_PRIVATE);
    }

    /** The sport types the logs are tagged with, "全部" first. */
    public List<MotionTagBeanItem> getMotionTags() {
        List<MotionTagBeanItem> tags = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            tags.add(new MotionTagBeanItem(i, NAMES[i]));
        }
        return tags;
    }

    /** Every stored log, newest first. */
    public synchronized List<MotionLogBeanItem> getMotionLogs() {
        List<MotionLogBeanItem> logs = gson.fromJson(prefs.getString("logs", "[]"),
                new TypeToken<List<MotionLogBeanItem>>() { }.getType());
        return logs == null ? new ArrayList<>() : logs;
    }

    /** Stores a log sent as text fields, as the app sends them; returns the stored log. */
    public synchronized MotionLogBeanItem saveMotionLog(String motionId, String type, String steps, String consumeTime,
            String targetDistance) {
        List<MotionLogBeanItem> logs = getMotionLogs();
        int motion = Integer.parseInt(motionId);
        double stepCount = Double.parseDouble(steps);
        Date now = new Date();
        long id = prefs.getLong("next_id", 1L);
        MotionLogBeanItem log = new MotionLogBeanItem(id, motion, motion > 0 && motion < NAMES.length ? NAMES[motion] : "健走",
                Integer.parseInt(type), stepCount, (int) (stepCount * 0.6 / 60 * 200 / 60), Integer.parseInt(consumeTime),
                targetDistance, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
        if (log.getType() == 3) {
            logs.removeIf(old -> old.getType() == 3 && old.getDate().equals(log.getDate()));
        }
        logs.add(0, log);
        prefs.edit().putString("logs", gson.toJson(logs)).putLong("next_id", id + 1).apply();
        return log;
    }
}
