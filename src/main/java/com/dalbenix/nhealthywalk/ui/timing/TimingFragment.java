/*
 * A stopwatch kept as two values: elapsed holds the milliseconds of finished runs and startedAt
 * the elapsedRealtime of the current run, or -1 while paused. toggle moves between the two states,
 * tick redraws once a second on the main thread while running, and show always computes the total
 * from both, so the display never drifts from the clock.
 */
package com.dalbenix.nhealthywalk.ui.timing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hnjm.jhealthywalk.R;

import java.util.Locale;

/**
 * The timing page TimeActivity hosts (by class name): a stopwatch showing hours, minutes and seconds, with
 * start/pause and reset.
 */
public final class TimingFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long elapsed;
    private long startedAt = -1;
    private TextView tvTime;
    private TextView tvStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_timing, container, false);
        tvTime = root.findViewById(R.id.tv_time);
        tvStart = root.findViewById(R.id.tv_start);
        tvStart.setOnClickListener(v -> toggle());
        root.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            elapsed = 0;
            // Reset keeps a running watch running from zero by restarting the current run now; a
            // paused one stays paused.
            startedAt = startedAt < 0 ? -1 : SystemClock.elapsedRealtime();
            show();
        });
        return root;
    }

    private void toggle() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
            tvStart.setText("暂停");
            handler.postDelayed(tick, 1000);
        } else {
            elapsed += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
            tvStart.setText("开始");
            handler.removeCallbacks(tick);
            show();
        }
    }

    private void tick() {
        show();
        handler.postDelayed(tick, 1000);
    }

    private void show() {
        long total = elapsed + (startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt);
        long seconds = total / 1000;
        // For 3,725,000 ms: 3725 s gives 01:02:05; hours are not wrapped, and Locale.US keeps
        // ASCII digits.
        tvTime.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks so none reach the destroyed view's text.
        handler.removeCallbacks(tick);
    }
}
