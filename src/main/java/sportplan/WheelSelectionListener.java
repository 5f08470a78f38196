package sportplan;

import com.dalbenix.nhealthywalk.ui.splan.SplanCreateActivity;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

/** The plan time wheels: 0 the hour, 1 the minute; the wheel index is the value. */
public final class WheelSelectionListener implements OnOptionSelectedListener {
    private final SplanCreateActivity activity;
    private final int which;

    public WheelSelectionListener(SplanCreateActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onOptionSelected(int position, Object item) {
        // The index is the value only while each wheel lists its numbers from 0 in order: position
        // 7 means 7.
        if (which == 0) {
            activity.hour = position;
        } else {
            activity.minute = position;
        }
    }
}
