/*
 * Opens a 24-hour time picker starting at the current time; on confirm the chosen hour and minute
 * become a time in milliseconds via toTimeMillis, stored on the activity as startTime or endTime
 * and shown, formatted, in the matching text view.
 */
package planactions;

import android.app.TimePickerDialog;
import android.view.View;

import com.dalbenix.nhealthywalk.databinding.ActivityAddSportPlanBinding;
import com.dalbenix.nhealthywalk.ui.plan.AddSportPlanActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Picks the plan's start (0) or end (1) time of day. */
public final class TimePickerListener implements Function1<View, Unit> {
    private final AddSportPlanActivity activity;
    private final ActivityAddSportPlanBinding binding;
    private final int which;

    public TimePickerListener(AddSportPlanActivity activity, ActivityAddSportPlanBinding binding, int which) {
        this.activity = activity;
        this.binding = binding;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        // Read fresh on each tap so the picker opens at the current hour and minute.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(activity, (picker, hour, minute) -> {
            long time = AddSportPlanActivity.toTimeMillis(activity, hour, minute);
            // Only which 0 sets the start; any other value sets the end time.
            if (which == 0) {
                activity.startTime = time;
                binding.startTime.setText(AddSportPlanActivity.formatTime(time));
            } else {
                activity.endTime = time;
                binding.endTime.setText(AddSportPlanActivity.formatTime(time));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
        return Unit.INSTANCE;
    }
}
