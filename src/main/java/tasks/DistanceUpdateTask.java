/*
 * Both kinds count down a shared Ref.IntRef once per run. The sport kind is chosen by the
 * constructor that takes an activity and leaves fragment null; it touches the UI only at the end,
 * through runOnUiThread. The water kind posts every tick to the main thread, where it reads the
 * fragment's binding.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import com.dalbenix.nhealthywalk.databinding.FragmentWaterBinding;
import com.dalbenix.nhealthywalk.ui.sport.SportActivity;
import com.dalbenix.nhealthywalk.ui.water.WaterFragment;

import handlers.WaterViewModel;

import java.util.Locale;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

/**
 * A one-second countdown of two kinds, after its callers: the sport session's 90-minute auto end (11), which ends the
 * session at 0; and the water page's countdown, which shows the time left and opens the next check-in at 0.
 */
public final class DistanceUpdateTask extends TimerTask {
    private final int which;
    private final SportActivity activity;
    private final WaterFragment fragment;
    private final Ref.IntRef remaining;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DistanceUpdateTask(int which, SportActivity activity, Ref.IntRef secondsLeft) {
        this.which = which;
        this.activity = activity;
        this.fragment = null;
        this.remaining = secondsLeft;
    }

    public DistanceUpdateTask(Ref.IntRef remaining, WaterFragment fragment) {
        this.which = 0;
        this.activity = null;
        this.fragment = fragment;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        // A null fragment marks the sport kind.
        if (fragment == null) {
            remaining.element--;
            if (remaining.element <= 0) {
                // cancel stops later runs, so the stop dialog is shown once, even if the count has
                // already gone below 0.
                cancel();
                activity.runOnUiThread(() -> {
                    activity.setDistanceTimer(false);
                    activity.showStopDialog();
                });
            }
            return;
        }
        // This is a post-decrement, so left is the value before this tick. For example, 90 shows
        // as 01:30 (90 / 60 = 1, 90 % 60 = 30), and the tick that reads 0 refreshes instead of
        // showing text.
        int left = remaining.element--;
        main.post(() -> {
            FragmentWaterBinding b = fragment.binding;
            // The post may run after the fragment's view is gone; a null binding skips that tick.
            if (b == null) {
                return;
            }
            if (left > 0) {
                b.tvDrinkWater.setText(String.format(Locale.US, "%02d:%02d后可打卡", left / 60, left % 60));
            } else {
                ((WaterViewModel) fragment.getViewModel()).refresh();
            }
        });
        // Cancelled on the tick that reads 0 or less, after the refresh has been posted, so the
        // refresh runs once.
        if (left <= 0) {
            cancel();
        }
    }
}
