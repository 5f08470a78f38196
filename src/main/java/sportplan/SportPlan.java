package sportplan;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * One check-in plan: its tag as title, the time of day, the weekdays it repeats on (Sunday first), its check-in
 * state (-1 failed, 0 pending, 1 done) and whether its alarm is on.
 */
@Keep
public final class SportPlan {
    public long id;
    public String title;
    public int hour;
    public int minute;
    /**
     * Sunday first, true on each day the plan repeats.
     */
    public ArrayList<Boolean> weeks;
    public int state;
    public boolean alarmEnabled;

    public SportPlan(long id, String title, int hour, int minute, ArrayList<Boolean> weeks, int state, boolean alarmEnabled) {
        this.id = id;
        this.title = title;
        this.hour = hour;
        this.minute = minute;
        this.weeks = weeks;
        this.state = state;
        this.alarmEnabled = alarmEnabled;
    }
}
