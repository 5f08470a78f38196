package listeners;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;

/** Kind 28: the time dialog's wheels, read on confirm, so nothing to do. */
public final class TimeWheelListener implements OnTimeSelectedListener {
    private final int kind;

    public TimeWheelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTimeSelected(int hour, int minute, int second) {
    }
}
