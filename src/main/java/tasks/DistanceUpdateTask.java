package tasks;

import com.dalbenix.nhealthywalk.ui.sport.SportActivity;

import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

/** The session's 90-minute auto end (11): counts the seconds down; at 0 the session ends. */
public final class DistanceUpdateTask extends TimerTask {
    private final int which;
    private final SportActivity activity;
    private final Ref.IntRef secondsLeft;

    public DistanceUpdateTask(int which, SportActivity activity, Ref.IntRef secondsLeft) {
        this.which = which;
        this.activity = activity;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public void run() {
        secondsLeft.element--;
        if (secondsLeft.element <= 0) {
            cancel();
            activity.runOnUiThread(() -> {
                activity.setDistanceTimer(false);
                activity.showStopDialog();
            });
        }
    }
}
