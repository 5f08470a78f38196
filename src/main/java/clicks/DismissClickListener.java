/*
 * Confirm handler of the date dialog: it passes the dialog's year, month and day to its date
 * callback when one is set, then dismisses the dialog either way.
 */
package clicks;

import android.view.View;

import com.dalbenix.nhealthywalk.dialog.SelectDateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Confirm of the date dialog (11): hands the chosen day to dateCallback and closes. */
public final class DismissClickListener implements Function1<View, Unit> {
    private final SelectDateDialog dialog;
    private final int kind;

    public DismissClickListener(SelectDateDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        if (dialog.dateCallback != null) {
            // Reads the values from the dialog's fields at tap time.
            dialog.dateCallback.onOption(dialog.year, dialog.month, dialog.day);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
