/*
 * Closes the hour-minute-second dialog on either button. Only confirm reads the three wheels and
 * passes hour, minute and second to the dialog's time callback.
 */
package listeners;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.DialogSelectDateHmsBinding;
import com.dalbenix.nhealthywalk.dialog.SelectDateHmsDialog;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Buttons of the time dialog: 0 cancel, 1 confirm (hands the wheels' time to timeCallback). */
public final class TimeDialogClickListener implements Function1<View, Unit> {
    private final SelectDateHmsDialog dialog;
    private final int action;

    public TimeDialogClickListener(SelectDateHmsDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        // Skipped on cancel or when no callback is set. The wheels are read at the moment of the
        // tap, and dismiss runs either way.
        if (action == 1 && dialog.timeCallback != null) {
            TimeWheelLayout picker = ((DialogSelectDateHmsBinding) dialog.binding).timePicker;
            dialog.timeCallback.onOption(picker.getSelectedHour(), picker.getSelectedMinute(), picker.getSelectedSecond());
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
