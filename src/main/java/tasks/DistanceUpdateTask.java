package tasks;

import android.os.Handler;
import android.os.Looper;

import com.dalbenix.nhealthywalk.databinding.FragmentWaterBinding;
import com.dalbenix.nhealthywalk.ui.water.WaterFragment;

import handlers.WaterViewModel;

import java.util.Locale;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

/** The water page's countdown, a tick a second: shows the time left, and opens the next check-in at 0. */
public final class DistanceUpdateTask extends TimerTask {
    private final Ref.IntRef remaining;
    private final WaterFragment fragment;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DistanceUpdateTask(Ref.IntRef remaining, WaterFragment fragment) {
        this.remaining = remaining;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int left = remaining.element--;
        main.post(() -> {
            FragmentWaterBinding b = fragment.binding;
            if (b == null) {
                return;
            }
            if (left > 0) {
                b.tvDrinkWater.setText(String.format(Locale.US, "%02d:%02d后可打卡", left / 60, left % 60));
            } else {
                ((WaterViewModel) fragment.getViewModel()).refresh();
            }
        });
        if (left <= 0) {
            cancel();
        }
    }
}
