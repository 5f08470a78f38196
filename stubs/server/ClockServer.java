// Stand-in for the app's server endpoints of the water and sport clock-ins, which can't be had: it keeps what it is
// sent (each clock-in and its time) per day in the app's preferences and answers from that.
// Water: 400 ml a clock-in, at most 2000 ml a day, one clock-in an hour. Answers are {ml, status, minutes to wait}.
package server;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ClockServer {
    private static final int CUP_ML = 400;
    private static final int DAY_ML = 2000;
    private static final long GAP_MS = 60 * 60 * 1000L;

    private ClockServer() {
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("clock_server", Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Today's water: {ml, status, minutes to wait}. */
    public static synchronized int[] drinkWater(Context context) {
        SharedPreferences s = store(context);
        int ml = today().equals(s.getString("water_day", "")) ? s.getInt("water_ml", 0) : 0;
        if (ml >= DAY_ML) {
            return new int[]{ml, 2, 0};
        }
        long wait = s.getLong("water_last", 0L) + GAP_MS - System.currentTimeMillis();
        if (ml > 0 && wait > 0) {
            return new int[]{ml, 1, (int) ((wait + 59_999L) / 60_000L)};
        }
        return new int[]{ml, 0, 0};
    }

    /** Clocks in a cup of water when allowed now, then answers as drinkWater. */
    public static synchronized int[] drinkWaterClockIn(Context context) {
        int[] now = drinkWater(context);
        if (now[1] == 0) {
            store(context).edit().putString("water_day", today()).putInt("water_ml", now[0] + CUP_ML)
                    .putLong("water_last", System.currentTimeMillis()).apply();
        }
        return drinkWater(context);
    }

    /** Today's sport clock-in status: 1 clocked in, 0 not yet. */
    public static synchronized int sportClock(Context context) {
        return today().equals(store(context).getString("sport_day", "")) ? 1 : 0;
    }

    public static synchronized int sportClockIn(Context context) {
        store(context).edit().putString("sport_day", today()).apply();
        return sportClock(context);
    }
}
